/*
 * Binds one item_sub_comment row: a RelativeLayout root holding name, date and comment texts, a
 * rating bar, a reply area, a reply image and a post button. inflate creates the tree and passes
 * it to bind, which finds each required child by ID and either builds the binding or throws,
 * naming the first child it could not find. All fields are final and set once in the private
 * constructor, so holding a binding means every listed child was present when it was made.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemSubCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView btnPostComment;

    @NonNull
    public final RelativeLayout btnReplay;

    @NonNull
    public final AppCompatImageView imageReplay;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RelativeLayout rlReply;

    /**
     * Not a child view: bind fills it from the root itself, so it is the same object as rootView
     * and getRoot().
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialTextView tvComments;

    @NonNull
    public final MaterialTextView tvDate;

    @NonNull
    public final MaterialTextView tvName;

    private ItemSubCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView btnPostComment, @NonNull RelativeLayout btnReplay,
            @NonNull AppCompatImageView imageReplay, @NonNull RatingBar ratingBar,
            @NonNull RelativeLayout rlReply, @NonNull RelativeLayout root,
            @NonNull MaterialTextView tvComments, @NonNull MaterialTextView tvDate,
            @NonNull MaterialTextView tvName) {
        this.rootView = rootView;
        this.btnPostComment = btnPostComment;
        this.btnReplay = btnReplay;
        this.imageReplay = imageReplay;
        this.ratingBar = ratingBar;
        this.rlReply = rlReply;
        this.root = root;
        this.tvComments = tvComments;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still gives the root layout params matching that
        // parent.
        View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubCommentBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the order btnPostComment, btnReplay, imageReplay, ratingBar, rlReply,
        // tvComments, tvDate, tvName, so when several are absent only the earliest is reported;
        // with ratingBar and tvName both missing, the block breaks at ratingBar and the message
        // names ratingBar.
        missingId: {
            id = R.id.btnPostComment;
            MaterialTextView btnPostComment = ViewBindings.findChildViewById(rootView, id);
            if (btnPostComment == null) {
                break missingId;
            }

            id = R.id.btnReplay;
            RelativeLayout btnReplay = ViewBindings.findChildViewById(rootView, id);
            if (btnReplay == null) {
                break missingId;
            }

            id = R.id.imageReplay;
            AppCompatImageView imageReplay = ViewBindings.findChildViewById(rootView, id);
            if (imageReplay == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rlReply;
            RelativeLayout rlReply = ViewBindings.findChildViewById(rootView, id);
            if (rlReply == null) {
                break missingId;
            }

            // The cast sits between lookups, so it is reached only after the first five children
            // were found; a root that is not a RelativeLayout then throws ClassCastException
            // instead of the missing-view error.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tvComments;
            MaterialTextView tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as the root field.
            return new ItemSubCommentBinding((RelativeLayout) rootView, btnPostComment, btnReplay,
                    imageReplay, ratingBar, rlReply, root, tvComments, tvDate, tvName);
        }
        // id still holds the value set just before the failing lookup, so the resource name
        // matches the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
