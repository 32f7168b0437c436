/*
 * Click listener that sends its fragment and the clicked view to the fourth or fifth fragment
 * handler, chosen by a fixed index.
 */
package app.ui.contactus;

import android.view.View;

import ir.cynorix.delta.presentation.main.account.contactus.ContactUsFragment;

public final class ContactUsSecondaryClickListener implements View.OnClickListener {
    /**
     * 0 picks the fourth handler; any other value picks the fifth.
     */
    public final int index;
    public final ContactUsFragment fragment;

    public ContactUsSecondaryClickListener(ContactUsFragment contactUsFragment, int index) {
        this.index = index;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContactUsFragment.onFourthActionClick(this.fragment, view);
                return;
            default:
                ContactUsFragment.onFifthActionClick(this.fragment, view);
                return;
        }
    }
}
