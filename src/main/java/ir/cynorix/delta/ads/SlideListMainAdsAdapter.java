/*
 * Shows each ad of the slider as one text row holding its title, using TextRowAdapter's rows. A
 * tap on a row is handed to the listener with the row's current position and its item.
 */
package ir.cynorix.delta.ads;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;

/**
 * The slides of the ads home slider. Written from its callers.
 */
public class SlideListMainAdsAdapter extends TextRowAdapter<AdsItem> {

    public interface OnItemClickListener {
        void onSlideListItem(int position, AdsItem model);
    }

    private final OnItemClickListener listener;

    public SlideListMainAdsAdapter(ArrayList<AdsItem> list, int itemSize, OnItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(AdsItem item, int position) {
        return item.getTitle();
    }

    @Override
    protected void tapped(AdsItem item, int position) {
        // A null listener makes taps do nothing.
        if (listener != null) listener.onSlideListItem(position, item);
    }
}
