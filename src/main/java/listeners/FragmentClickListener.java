/*
 * Click listener that passes the clicked view to one of two static fragment handlers, chosen by
 * index.
 */
package listeners;

import android.view.View;

import ir.cynorix.delta.presentation.dialogs.ActionsDialogFragment;
import ir.cynorix.delta.presentation.main.home.detial.SettingFontFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;

    public FragmentClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the actions dialog's OK handler; any other index, negatives included,
        // goes to the font-down handler.
        switch (index) {
            case 0: {
                ActionsDialogFragment.onOkClicked(view);
                break;
            }
            default: {
                SettingFontFragment.onFontDownClick(view);
                break;
            }

        }
    }


}
