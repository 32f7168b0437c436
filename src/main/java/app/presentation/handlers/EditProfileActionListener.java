/*
 * A click listener tied to an edit-profile fragment, where a numeric id picks which fragment
 * handler runs.
 */
package app.presentation.handlers;

import android.view.View;

import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment;

public final class EditProfileActionListener implements View.OnClickListener {
    public final ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment fragment;
    public final int id;

    public EditProfileActionListener(ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment editProfileFragment, int id) {
        this.id = id;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                EditProfileFragment.onLastNameClicked(fragment, view);
                return;
            // Any id other than 0, not only 1, leads to the logout handler.
            default:
                EditProfileFragment.onLogoutClicked(fragment, view);
                return;
        }
    }
}
