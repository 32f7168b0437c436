package ir.cynorix.delta.ads;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.ads.DetailAdsItem;

/**
 * The short facts of an ad (key: value), in a horizontal row. Written from its callers.
 */
public class ResultOneBAdsAdapter extends TextRowAdapter<DetailAdsItem> {

    public ResultOneBAdsAdapter(ArrayList<DetailAdsItem> list) {
        super(list);
    }

    @Override
    protected CharSequence text(DetailAdsItem item, int position) {
        return item.getKey() + ": " + item.getValue();
    }
}
