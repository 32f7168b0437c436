/*
 * Binds DemandItem rows through TextRowAdapter, each shown as one line of text, and passes a tap
 * on a row to the listener's onItemCommunication with that row's position and item.
 */
package ir.cynorix.delta.demand;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.demand.DemandItem;

/**
 * The estate requests of the site: a tap contacts the requester. Written from its callers.
 */
public class DemandListAdapter extends TextRowAdapter<DemandItem> {

    public interface OnItemClickListener {
        void onItemCommunication(int position, DemandItem item);

        void onItemShare(int position, DemandItem item);
    }

    private OnItemClickListener listener;

    public DemandListAdapter(ArrayList<DemandItem> list, OnItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(DemandItem item, int position) {
        // The row text is the contract type, property type and city title, joined by single
        // spaces.
        return item.getContractType() + " " + item.getPropertyType() + " " + item.getCityTitle();
    }

    @Override
    protected void tapped(DemandItem item, int position) {
        // A null listener makes taps do nothing.
        if (listener != null) listener.onItemCommunication(position, item);
    }
}
