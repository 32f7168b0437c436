package ir.cynorix.delta.location;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.Province;

/**
 * The provinces to pick from. Written from its callers.
 */
public class ProvinceAdapter extends TextRowAdapter<Province> {

    public interface OnItemClickListener {
        void onItemClick(int position, Province province);
    }

    private OnItemClickListener listener;

    public ProvinceAdapter(ArrayList<Province> list, OnItemClickListener listener) {
        super(list != null ? new ArrayList<>(list) : null); // its own list: setList refills it in place
        this.listener = listener;
    }

    @Override
    protected CharSequence text(Province item, int position) {
        return item.getName();
    }

    @Override
    protected void tapped(Province item, int position) {
        if (listener != null) listener.onItemClick(position, item);
    }

    /** Shows this list instead (a search result). */
    public void setList(ArrayList<Province> provinces) {
        list.clear();
        list.addAll(provinces);
        notifyDataSetChanged();
    }
}
