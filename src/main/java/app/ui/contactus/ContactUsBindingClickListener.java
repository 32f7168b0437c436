/*
 * Click listener that hands the view binding and the clicked view to one of two static fragment
 * handlers, picked by the constructor's index.
 */
package app.ui.contactus;

import android.view.View;

import ir.cynorix.delta.databinding.FragmentContactusBinding;
import ir.cynorix.delta.presentation.main.account.contactus.ContactUsFragment;

public final class ContactUsBindingClickListener implements View.OnClickListener {
    /**
     * 0 picks the first handler; every other value picks the second.
     */
    public final int index;
    public final FragmentContactusBinding binding;

    public ContactUsBindingClickListener(FragmentContactusBinding fragmentContactusBinding, int index) {
        this.index = index;
        this.binding = fragmentContactusBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContactUsFragment.onFirstBindingClick(this.binding, view);
                return;
            default:
                ContactUsFragment.onSecondBindingClick(this.binding, view);
                return;
        }
    }
}
