/*
 * Wires a PostAdapter.ViewHolder to the views of one post row. The constructor resolves each view
 * by id from source and assigns it to the matching holder field. unbind drops the target first and
 * then sets every field to null, after which the holder's views can't be used.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class PostAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PostAdapter.ViewHolder target;

    @UiThread
    public PostAdapter$ViewHolder_ViewBinding(PostAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageMag = Utils.findRequiredViewAsType(source, R.id.imageMag, "field 'imageMag'", BaseImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", BaseTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
        // The layout ids are ic_bookMark and ic_share while the fields are icBookMark and icShare.
        // The description string names the field, so a failed lookup reports the Java name.
        target.icBookMark = Utils.findRequiredViewAsType(source, R.id.ic_bookMark, "field 'icBookMark'", BaseImageView.class);
        target.icShare = Utils.findRequiredViewAsType(source, R.id.ic_share, "field 'icShare'", BaseImageView.class);
        target.videoIcon = Utils.findRequiredViewAsType(source, R.id.videoIcon, "field 'videoIcon'", BaseImageView.class);
        // rlVideo is resolved as a BaseLinearLayout. The layout must declare this id with that
        // type or the lookup throws.
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", BaseLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostAdapter.ViewHolder target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMag = null;
        target.tvTitle = null;
        target.tvAuthor = null;
        target.tvDate = null;
        target.root = null;
        target.icBookMark = null;
        target.icShare = null;
        target.videoIcon = null;
        target.rlVideo = null;
    }
}
