package ir.cynorix.delta.ads;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ads.ValueItem;

/**
 * The ways to reach an ad owner (phone, telegram, website, …), one row each. Written from its callers.
 */
public class CommunityAdsAdapter extends TextRowAdapter<ValueItem> {

    public interface OnItemClickListener {
        void onItemClick(int position, ValueItem item);
    }

    private final OnItemClickListener listener;

    public CommunityAdsAdapter(ArrayList<ValueItem> list, OnItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(ValueItem item, int position) {
        return item.getValue();
    }

    @Override
    protected void tapped(ValueItem item, int position) {
        if (listener != null) listener.onItemClick(position, item);
    }
}
