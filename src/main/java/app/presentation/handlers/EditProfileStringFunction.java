/*
 * A one-argument function that passes a String to an edit-profile update, with id 0 for gender and
 * any other id for first name.
 */
package app.presentation.handlers;

import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment;

import app.functions.Function1;

public final class EditProfileStringFunction implements Function1 {
    public final ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment fragment;
    public final int id;

    public EditProfileStringFunction(ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment editProfileFragment, int id) {
        this.id = id;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                return EditProfileFragment.updateGender(fragment, (String) obj);
            default:
                return EditProfileFragment.updateFirstName(fragment, (String) obj);
        }
    }
}
