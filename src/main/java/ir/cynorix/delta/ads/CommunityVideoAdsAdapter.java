/*
 * Shows an ad's video link strings as TextRowAdapter rows and hands a tapped row's position and
 * link to the listener.
 */
package ir.cynorix.delta.ads;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;

/**
 * The video links of an ad, one row each under the section's key. Written from its caller.
 */
public class CommunityVideoAdsAdapter extends TextRowAdapter<String> {

    public interface OnItemClickListener {
        void onItemClick(int position, String value);
    }

    private final String key;
    private final OnItemClickListener listener;

    public CommunityVideoAdsAdapter(ArrayList<String> list, String key, String image, OnItemClickListener listener) {
        super(list);
        this.key = key;
        this.listener = listener;
    }

    @Override
    protected CharSequence text(String value, int position) {
        // With a key, each row shows a number counted from one in place of the link, e.g. key
        // Video gives Video 1, Video 2. With a null key, the raw link shows.
        return key != null ? key + " " + (position + 1) : value;
    }

    @Override
    protected void tapped(String value, int position) {
        if (listener != null) listener.onItemClick(position, value);
    }
}
