/*
 * Lists ad groups through TextRowAdapter, one text row per AdsItem showing its title. A tapped
 * row's item and position go to the listener given at construction.
 */
package ir.cynorix.delta.ads;

import android.content.Context;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;

/**
 * The ad groups of the ads home: one tile per group. Written from its callers.
 */
public class AdsAdapter extends TextRowAdapter<AdsItem> {

    public interface OnItemClickListener {
        void onItemClick(AdsItem model, int position);
    }

    private final OnItemClickListener listener;

    public AdsAdapter(Context context, int itemImageSize, int itemColumnSize, ArrayList<AdsItem> list, OnItemClickListener listener) {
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
        if (listener != null) listener.onItemClick(item, position);
    }
}
