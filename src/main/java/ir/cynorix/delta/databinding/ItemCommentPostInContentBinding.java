/*
 * Binds the item_comment_post_in_content layout to typed fields so callers reach its views without
 * repeated lookups. A caller gets an instance from inflate, which creates the view tree and hands
 * it to bind, or calls bind directly on a tree that is already inflated. The private constructor
 * is reached only through bind. bind looks up twenty-three child views by id in a fixed order and
 * stops at the first one missing, throwing with that id's resource name. The root must be a
 * RelativeLayout, and it is exposed both through getRoot and through the public root field.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ir.cynorix.delta.R;

/**
 * Holds one final reference per required view of the layout, all set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ItemCommentPostInContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as the public root field, because
   * bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView backToFirstPageTelegram;

  @NonNull
  public final MaterialTextView backToHome;

  @NonNull
  public final MaterialTextView btnInsertComment;

  @NonNull
  public final MaterialTextView btnMore;

  @NonNull
  public final LinearLayoutCompat btnMoreComment;

  @NonNull
  public final RelativeLayout btnMorePostTelegram;

  @NonNull
  public final MaterialTextView btnRegister;

  @NonNull
  public final LinearLayoutCompat commentRateSection;

  @NonNull
  public final RelativeLayout commentSection;

  @NonNull
  public final MaterialTextView countComment;

  @NonNull
  public final CardView cvInsertComment;

  @NonNull
  public final RelativeLayout otherComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlRegister;

  /**
   * Same RelativeLayout as rootView. bind casts the root view itself rather than searching for a
   * child, so this field is never a separate view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvCommentPost;

  @NonNull
  public final RelativeLayout telegramSection;

  @NonNull
  public final MaterialTextView tvAllComments;

  @NonNull
  public final MaterialTextView tvCommentAll;

  @NonNull
  public final MaterialTextView tvCommentRate;

  @NonNull
  public final MaterialTextView tvCommentTitle;

  @NonNull
  public final MaterialButton tvInsertComment;

  @NonNull
  public final MaterialTextView txtInsert;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found. The constructor only stores them and does no checks of its own.
   */
  private ItemCommentPostInContentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView backToFirstPageTelegram, @NonNull MaterialTextView backToHome,
      @NonNull MaterialTextView btnInsertComment, @NonNull MaterialTextView btnMore,
      @NonNull LinearLayoutCompat btnMoreComment, @NonNull RelativeLayout btnMorePostTelegram,
      @NonNull MaterialTextView btnRegister, @NonNull LinearLayoutCompat commentRateSection,
      @NonNull RelativeLayout commentSection, @NonNull MaterialTextView countComment,
      @NonNull CardView cvInsertComment, @NonNull RelativeLayout otherComment,
      @NonNull ProgressBar progressBar, @NonNull SimpleRatingBar ratingBar,
      @NonNull RelativeLayout rlRegister, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvCommentPost, @NonNull RelativeLayout telegramSection,
      @NonNull MaterialTextView tvAllComments, @NonNull MaterialTextView tvCommentAll,
      @NonNull MaterialTextView tvCommentRate, @NonNull MaterialTextView tvCommentTitle,
      @NonNull MaterialButton tvInsertComment, @NonNull MaterialTextView txtInsert) {
    this.rootView = rootView;
    this.backToFirstPageTelegram = backToFirstPageTelegram;
    this.backToHome = backToHome;
    this.btnInsertComment = btnInsertComment;
    this.btnMore = btnMore;
    this.btnMoreComment = btnMoreComment;
    this.btnMorePostTelegram = btnMorePostTelegram;
    this.btnRegister = btnRegister;
    this.commentRateSection = commentRateSection;
    this.commentSection = commentSection;
    this.countComment = countComment;
    this.cvInsertComment = cvInsertComment;
    this.otherComment = otherComment;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlRegister = rlRegister;
    this.root = root;
    this.rvCommentPost = rvCommentPost;
    this.telegramSection = telegramSection;
    this.tvAllComments = tvAllComments;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentRate = tvCommentRate;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInsertComment = tvInsertComment;
    this.txtInsert = txtInsert;
  }

  /**
   * Returns the top view of the bound tree, the one to hand to a container or adapter, typed as
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemCommentPostInContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must not be
   * null, since parent.addView is called on it.
   */
  @NonNull
  public static ItemCommentPostInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachment is
    // always false here. That makes the inflater return the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_comment_post_in_content, parent, false);
    // Attaching by hand after inflation keeps the returned root the same whether or not it is
    // added. With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. Each required id is searched among the
   * root's descendants with ViewBindings.findChildViewById. The found view is cast to the field's
   * type, so a view of another type under that id throws ClassCastException.
   */
  @NonNull
  public static ItemCommentPostInContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Every failed lookup breaks out to the throw below, and reaching the end of the block means
    // all views were found. Only the first missing id is reported: if both btnMore and ratingBar
    // are absent, the message names btnMore because it is checked earlier.
    missingId: {
      id = R.id.backToFirstPageTelegram;
      MaterialTextView backToFirstPageTelegram = ViewBindings.findChildViewById(rootView, id);
      if (backToFirstPageTelegram == null) {
        break missingId;
      }

      id = R.id.backToHome;
      MaterialTextView backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.btnInsertComment;
      MaterialTextView btnInsertComment = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertComment == null) {
        break missingId;
      }

      id = R.id.btnMore;
      MaterialTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMoreComment;
      LinearLayoutCompat btnMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreComment == null) {
        break missingId;
      }

      id = R.id.btnMorePostTelegram;
      RelativeLayout btnMorePostTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePostTelegram == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.commentRateSection;
      LinearLayoutCompat commentRateSection = ViewBindings.findChildViewById(rootView, id);
      if (commentRateSection == null) {
        break missingId;
      }

      id = R.id.commentSection;
      RelativeLayout commentSection = ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.countComment;
      MaterialTextView countComment = ViewBindings.findChildViewById(rootView, id);
      if (countComment == null) {
        break missingId;
      }

      id = R.id.cvInsertComment;
      CardView cvInsertComment = ViewBindings.findChildViewById(rootView, id);
      if (cvInsertComment == null) {
        break missingId;
      }

      id = R.id.otherComment;
      RelativeLayout otherComment = ViewBindings.findChildViewById(rootView, id);
      if (otherComment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlRegister;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the passed view is not a
      // RelativeLayout, but only after all earlier lookups have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvCommentPost;
      RecyclerView rvCommentPost = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentPost == null) {
        break missingId;
      }

      id = R.id.telegramSection;
      RelativeLayout telegramSection = ViewBindings.findChildViewById(rootView, id);
      if (telegramSection == null) {
        break missingId;
      }

      id = R.id.tvAllComments;
      MaterialTextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
        break missingId;
      }

      id = R.id.tvCommentAll;
      MaterialTextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tvCommentRate;
      MaterialTextView tvCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRate == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      MaterialTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvInsertComment;
      MaterialButton tvInsertComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertComment == null) {
        break missingId;
      }

      id = R.id.txtInsert;
      MaterialTextView txtInsert = ViewBindings.findChildViewById(rootView, id);
      if (txtInsert == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root view is passed twice, as
      // rootView and as root.
      return new ItemCommentPostInContentBinding((RelativeLayout) rootView,
          backToFirstPageTelegram, backToHome, btnInsertComment, btnMore, btnMoreComment,
          btnMorePostTelegram, btnRegister, commentRateSection, commentSection, countComment,
          cvInsertComment, otherComment, progressBar, ratingBar, rlRegister, root, rvCommentPost,
          telegramSection, tvAllComments, tvCommentAll, tvCommentRate, tvCommentTitle,
          tvInsertComment, txtInsert);
    }
    // id still holds the id whose lookup failed, since each lookup assigns id just before
    // searching. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
