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
 * Asks why an estate is deleted (DeleteOwnerTypeEnum), then tells its listener the estate id to
 * delete. Written from its binding and callers.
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
    }

    /** Told which estate to delete once the user confirms. */
    public interface OnDeleteEstateItem {
        void onDeleteEstate(long estateId);
    }

    private long id;
    private OnDeleteEstateItem listener;

    public void setId(long id) {
        this.id = id;
    }

    public void setListener(OnDeleteEstateItem listener) {
        this.listener = listener;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnOk) {
            if (listener != null) listener.onDeleteEstate(id);
        }
        dismiss();
    }

}
