/*
 * Shows each MagLink's text as one row through TextRowAdapter and passes taps on to an optional
 * listener.
 */
package ir.cynorix.delta.mag;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.mag.MagLink;

/**
 * The links of a magazine post; a tap reports its position. Written from its callers.
 */
public class MagLinksAdapter extends TextRowAdapter<MagLink> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    public MagLinksAdapter(ArrayList<MagLink> list, OnItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(MagLink item, int position) {
        return item.getText();
    }

    @Override
    protected void tapped(MagLink item, int position) {
        // With a null listener a tap does nothing. Only the position is reported, so the caller
        // looks the link up in its own list.
        if (listener != null) listener.onItemClick(position);
    }
}
