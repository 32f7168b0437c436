/*
 * A one-argument function for the edit-profile screen; the id picks the update and fixes the type
 * the argument is cast to.
 */
package app.presentation.handlers;

import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse;
import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment;

import app.functions.Function1;

public final class EditProfileResultFunction implements Function1 {
    public final EditProfileFragment fragment;
    public final int id;

    public EditProfileResultFunction(EditProfileFragment editProfileFragment, int id) {
        this.id = id;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                return EditProfileFragment.updateProfile(fragment, (VerifyResponse.Profile) obj);
            // Every id other than 0 expects a String birthdate; a wrong argument type fails at the
            // cast.
            default:
                return EditProfileFragment.updateBirthdate(fragment, (String) obj);
        }
    }
}
