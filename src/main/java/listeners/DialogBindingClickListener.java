/*
 * One click listener class serves the confirm buttons of two dialogs and picks its target by the
 * index given at construction. The fragment, data and binding are stored untyped and cast only
 * when a click arrives, so a mismatched set fails with ClassCastException at click time rather
 * than at construction.
 */
package listeners;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment;
import ir.cynorix.delta.databinding.DialogUserDateBinding;
import ir.cynorix.delta.databinding.DialogUserSelectorBinding;
import ir.cynorix.delta.presentation.dialogs.UserDateDialog;
import ir.cynorix.delta.presentation.dialogs.UserSelectorDialog;

import functions.TwoArgFunction;

public final class DialogBindingClickListener implements View.OnClickListener {
  public final Object data;
  public final int index;
  public final ViewBinding binding;
  public final BaseBottomSheetDialogFragment fragment;

  public DialogBindingClickListener(BaseBottomSheetDialogFragment fragment,
                                      Object data, ViewBinding binding, int index) {
    this.index = index;
    this.fragment = fragment;
    this.data = data;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    // Index 0 goes to the date dialog; every other value, not only 1, goes to the selector dialog,
    // with data treated as a String array.
    switch (index) {
      case 0:
        UserDateDialog.onConfirmClicked((UserDateDialog) fragment, (TwoArgFunction) data,
                (DialogUserDateBinding) binding, view);
        return;
      default:
        UserSelectorDialog.onConfirmClicked((UserSelectorDialog) fragment, (String[]) data,
                (DialogUserSelectorBinding) binding, view);
        return;
    }
  }
}
