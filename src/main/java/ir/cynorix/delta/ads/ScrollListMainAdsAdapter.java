/*
 * Shows the ads home's scrolling row through TextRowAdapter, one text row per AdsItem showing its
 * title. A tapped row's item and position go to the listener's onAdsScrollItemClick.
 */
package ir.cynorix.delta.ads;

import android.content.Context;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;

/**
 * The scrolling row of ads on the ads home. Written from its callers.
 */
public class ScrollListMainAdsAdapter extends TextRowAdapter<AdsItem> {

    public interface OnItemClickListener {
        void onAdsScrollItemClick(AdsItem model, int position);
    }

    private final OnItemClickListener listener;

    public ScrollListMainAdsAdapter(Context context, int itemImageSize, int itemColumnSize, ArrayList<AdsItem> list, OnItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(AdsItem item, int position) {
        return item.getTitle();
    }

    @Override
    protected void tapped(AdsItem item, int position) {
        // With a null listener, taps do nothing.
        if (listener != null) listener.onAdsScrollItemClick(item, position);
    }
}
