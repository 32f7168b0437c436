package ir.cynorix.delta.tablayout;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.Region;

/**
 * The regions of an area, one row each. Written from its callers.
 */
public class InfoRegionsAdapter extends TextRowAdapter<Region> {

    public InfoRegionsAdapter(ArrayList<Region> list) {
        super(list);
    }

    @Override
    protected CharSequence text(Region item, int position) {
        return item.getName();
    }
}
