/*
 * A click listener for the edit-profile screen; the id chooses the handler, with id 0 going to the
 * first-name click.
 */
package app.presentation.handlers;

import android.view.View;

import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment fragment;
    public final int id;

    public EditProfileClickListener(ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment editProfileFragment, int id) {
        this.id = id;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment.onFirstNameClicked(fragment, view);
                return;
            // Every id other than 0 leads to the phone handler, so a new case needs its own branch
            // above this one.
            default:
                ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment.onPhoneClicked(fragment, view);
                return;
        }
    }
}
