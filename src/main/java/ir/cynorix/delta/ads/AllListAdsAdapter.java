/*
 * Lists the ads of one group through TextRowAdapter, one text row each. A tapped row's position
 * and item go to the listener.
 */
package ir.cynorix.delta.ads;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ads.AllListItem;

/**
 * The ads of one group: title and place of each. Written from its callers.
 */
public class AllListAdsAdapter extends TextRowAdapter<AllListItem> {

    public interface onItemClick {
        void onItemClick(int position, AllListItem allListItem);
    }

    private final onItemClick listener;

    public AllListAdsAdapter(ArrayList<AllListItem> list, onItemClick listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(AllListItem item, int position) {
        // A null location name leaves just the title; otherwise the location goes on a second
        // line, e.g. title Flat and location North give Flat, newline, North.
        return item.getTitle() + (item.getLocationName() != null ? "\n" + item.getLocationName() : "");
    }

    @Override
    protected void tapped(AllListItem item, int position) {
        // With a null listener, taps do nothing.
        if (listener != null) listener.onItemClick(position, item);
    }
}
