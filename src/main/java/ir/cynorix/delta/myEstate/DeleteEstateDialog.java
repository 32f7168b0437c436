/*
 * Shows a dialog without a title that lists every DeleteOwnerTypeEnum value as a reason, starting
 * with SOLD, and keeps the chosen reason in a field. The caller sets the estate id and listener
 * before OK is pressed. OK sends an EstateActionReq with that id and the reason's code to one of
 * two delete services, chosen by the current user, and every outcome closes the dialog. A
 * confirmed delete reaches the listener; refusals and errors appear as a toast.
 */
package ir.cynorix.delta.myEstate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.DeleteOwnerTypeEnum;
import ir.cynorix.delta.service.ResponseModel.myEstate.DeleteEstateAdapter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks why an estate is deleted (DeleteOwnerTypeEnum), sends the delete, then tells its listener
 * the deleted estate's id. Written from its binding and callers.
 */
public class DeleteEstateDialog extends Dialog {

    ProgressBar progressDialog;
    BaseTextView tvTxtBugReport;
    BaseRelativeLayout rlTitle;
    RecyclerView rvBugReport;
    BaseTextView btnOk;
    BaseTextView btnCancel;
    BaseLinearLayout rlBtn;

    public DeleteEstateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_estate);
        ButterKnife.bind(this);
        ArrayList<DeleteOwnerTypeEnum> reasons = new ArrayList<>(Arrays.asList(DeleteOwnerTypeEnum.values()));
        // A one-element array lets the click lambda reach the adapter it is being passed to,
        // because a local used in a lambda must be effectively final and the adapter does not
        // exist yet when the lambda is created.
        DeleteEstateAdapter[] adapter = new DeleteEstateAdapter[1];
        adapter[0] = new DeleteEstateAdapter(reasons, reason, index -> {
            // Maps the tapped index back into reasons, whose order matches values(), and passes
            // the choice to the adapter.
            reason = reasons.get(index);
            adapter[0].setDeleteEstate(reason);
        });
        rvBugReport.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        rvBugReport.setAdapter(adapter[0]);
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the adapter is built with SOLD as the starting reason.
     */
    private DeleteOwnerTypeEnum reason = DeleteOwnerTypeEnum.SOLD;

    /** Told which estate was deleted once the server confirms. */
    public interface OnDeleteEstateItem {
        void onDeleteEstate(long estateId);
    }

    /**
     * Stays 0 unless setId is called before OK is pressed.
     */
    private long id;
    private OnDeleteEstateItem listener;

    public void setId(long id) {
        this.id = id;
    }

    public void setListener(OnDeleteEstateItem listener) {
        this.listener = listener;
    }

    /** OK sends the delete with the chosen reason (a consultant's or a user's estate); the listener hears of it once the server confirms. */
    public void onViewClicked(View view) {
        // Any clicked view other than btnOk closes the dialog without sending a request.
        if (view.getId() != R.id.btnOk) {
            dismiss();
            return;
        }
        ir.cynorix.delta.service.RequestModel.EstateActionReq req = new ir.cynorix.delta.service.RequestModel.EstateActionReq();
        req.setId(id);
        req.setDeleteMode(reason.getCode());
        progressDialog.setVisibility(View.VISIBLE);
        ir.cynorix.delta.service.Request.ResponseListener<ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse> done = new ir.cynorix.delta.service.Request.ResponseListener<ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse>() {
            @Override
            public void onSuccess(ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse response) {
                // A success with no listener set also falls into the toast branch.
                if (response.isSuccessed() && listener != null) listener.onDeleteEstate(id);
                else android.widget.Toast.makeText(getContext(), response.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onGetError(String errorContent) {
                android.widget.Toast.makeText(getContext(), errorContent, android.widget.Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onAuthorization() {
                dismiss();
            }
        };
        ir.cynorix.delta.service.ResponseModel.profile.User user = ir.cynorix.delta.util.Constants.getUser(getContext());
        // A user who is not general goes to DeleteEstateService; a general user, or no stored user
        // at all, goes to DeleteUserEstateService.
        if (user != null && !user.isGeneral())
            ir.cynorix.delta.service.Request.DeleteEstateService.getInstance().deleteEstate(getContext(), getContext().getResources(), req, done);
        else
            ir.cynorix.delta.service.Request.DeleteUserEstateService.getInstance().deleteUserEstate(getContext(), getContext().getResources(), req, done);
    }

}
