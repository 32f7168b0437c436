package ir.cynorix.delta.tablayout;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ContentInfo;

/**
 * The facilities (schools, parks, …) of an area, one row each. Written from its callers.
 */
public class FacilityAdapter extends TextRowAdapter<ContentInfo> {

    public FacilityAdapter(ArrayList<ContentInfo> list) {
        super(list);
    }

    @Override
    protected CharSequence text(ContentInfo item, int position) {
        return item.getTitle();
    }
}
