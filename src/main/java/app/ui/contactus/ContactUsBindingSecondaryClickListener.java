/*
 * Click listener that passes the view binding and the clicked view to the third or fourth binding
 * handler on the fragment, chosen by a fixed index.
 */
package app.ui.contactus;

import android.view.View;

import ir.cynorix.delta.databinding.FragmentContactusBinding;
import ir.cynorix.delta.presentation.main.account.contactus.ContactUsFragment;

public final class ContactUsBindingSecondaryClickListener implements View.OnClickListener {
    /**
     * 0 picks the third handler; every other value picks the fourth.
     */
    public final int index;
    public final FragmentContactusBinding binding;

    public ContactUsBindingSecondaryClickListener(FragmentContactusBinding fragmentContactusBinding, int index) {
        this.index = index;
        this.binding = fragmentContactusBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContactUsFragment.onThirdBindingClick(this.binding, view);
                return;
            default:
                ContactUsFragment.onFourthBindingClick(this.binding, view);
                return;
        }
    }
}
