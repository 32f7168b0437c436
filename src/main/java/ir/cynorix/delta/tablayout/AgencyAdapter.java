package ir.cynorix.delta.tablayout;

import android.content.Context;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.Agency;

/**
 * The real-estate agencies of an area. Written from its callers.
 */
public class AgencyAdapter extends TextRowAdapter<Agency> {

    public AgencyAdapter(Context context, ArrayList<Agency> list) {
        super(list);
    }

    @Override
    protected CharSequence text(Agency item, int position) {
        return item.getAgencyName();
    }
}
