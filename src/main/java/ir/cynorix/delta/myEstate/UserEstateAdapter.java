package ir.cynorix.delta.myEstate;

import java.util.ArrayList;

import ir.cynorix.delta.enums.EstateStatusEnum;
import ir.cynorix.delta.service.ResponseModel.myEstate.ConsultantEstate;

/**
 * A user's own estates: the rows and action buttons of ConsultantEstateAdapter, unfiltered, so each
 * row shows its status. Written from its callers.
 */
public class UserEstateAdapter extends ConsultantEstateAdapter {

    public interface OnItemClickListener extends ConsultantEstateAdapter.OnItemClickListener {
    }

    public UserEstateAdapter(ArrayList<ConsultantEstate> list, OnItemClickListener listener) {
        super(list, listener, EstateStatusEnum.NONE.getMethodCode());
    }
}
