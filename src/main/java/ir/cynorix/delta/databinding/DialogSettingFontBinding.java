/*
 * Binds the font setting dialog layout: a LinearLayoutCompat root that holds an IconTextView, two
 * image views and a nested LinearLayoutCompat. An instance is created through inflate, which
 * builds the tree from R.layout.dialog_setting_font, and then through bind. bind resolves the four
 * children by id in a fixed order and throws on the first one that is missing. Callers keep the
 * returned instance and reach the views through its final public fields.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.IconTextView;
import ir.cynorix.delta.R;

/**
 * This class has a binding with the setting font.
 */
public final class DialogSettingFontBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which narrows the return type to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final IconTextView itvChangeFont;
    @NonNull
    public final AppCompatImageView ivFontDown;
    @NonNull
    public final AppCompatImageView ivFontUp;
    /**
     * Has the same type as rootView but is a separate view. bind finds it by its own id, while the
     * root is simply taken from the argument and cast.
     */
    @NonNull
    public final LinearLayoutCompat llFontSetting;

    private DialogSettingFontBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull IconTextView itvChangeFont,
                                     @NonNull AppCompatImageView ivFontDown,
                                     @NonNull AppCompatImageView ivFontUp,
                                     @NonNull LinearLayoutCompat llFontSetting) {
        this.rootView = rootView;
        this.itvChangeFont = itvChangeFont;
        this.ivFontDown = ivFontDown;
        this.ivFontUp = ivFontUp;
        this.llFontSetting = llFontSetting;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment; the caller must add the returned
        // root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingFontBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attachment is deferred, so the inflater returns the root rather than the parent. Passing
        // parent still lets the root's layout params come from it.
        View root = inflater.inflate(R.layout.dialog_setting_font, parent, false);
        if (attachToParent) {
            // This dereferences parent, so a true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingFontBinding bind(@NonNull View rootView) {

        int id;
        // Each failed check breaks out of this block with id set to the view that was not found.
        // For example, a missing ivFontUp leaves id as R.id.ivFontUp, and llFontSetting is then
        // never looked up.
        missingId:
        {
            id = R.id.itvChangeFont;
            IconTextView itvChangeFont = ViewBindings.findChildViewById(rootView, id);
            if (itvChangeFont == null) {
                break missingId;
            }

            id = R.id.ivFontDown;
            AppCompatImageView ivFontDown = ViewBindings.findChildViewById(rootView, id);
            if (ivFontDown == null) {
                break missingId;
            }

            id = R.id.ivFontUp;
            AppCompatImageView ivFontUp = ViewBindings.findChildViewById(rootView, id);
            if (ivFontUp == null) {
                break missingId;
            }

            id = R.id.llFontSetting;
            LinearLayoutCompat llFontSetting = ViewBindings.findChildViewById(rootView, id);
            if (llFontSetting == null) {
                break missingId;
            }

            // The binding is built only when all four lookups succeed. Casting a root that is not
            // a LinearLayoutCompat throws ClassCastException.
            return new DialogSettingFontBinding((LinearLayoutCompat) rootView, itvChangeFont,
                    ivFontDown, ivFontUp, llFontSetting);
        }
        // This is reached only through a break. It converts the failing id into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
