/*
 * Click listener that forwards its fragment and the clicked view to one of three static fragment
 * handlers, chosen by the index given at construction.
 */
package app.ui.contactus;

import android.view.View;

import ir.cynorix.delta.presentation.main.account.contactus.ContactUsFragment;

public final class ContactUsActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the first two handlers; any other value, not only 2, selects the third.
     */
    public final int index;
    public final ContactUsFragment fragment;

    public ContactUsActionClickListener(ContactUsFragment contactUsFragment, int index) {
        this.index = index;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContactUsFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                ContactUsFragment.onSecondActionClick(this.fragment, view);
                return;
            default:
                ContactUsFragment.onThirdActionClick(this.fragment, view);
                return;
        }
    }
}
