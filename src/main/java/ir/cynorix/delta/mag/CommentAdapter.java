/*
 * Shows a flat list of comments in a RecyclerView, with one row layout for top-level comments and
 * another, indented by nesting level, for replies. The view type comes from each comment's parent
 * ID, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills in the
 * name, Persian-calendar date, text, rating and buttons. Text of 150 characters or more starts
 * truncated with a colored more link, and tapping it calls clickDescription, which flips the
 * expanded flag stored on the Comment object itself. Only top-level rows forward reply taps to the
 * onItemClick listener.
 */
package ir.cynorix.delta.mag;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.mag.Comment;
import ir.cynorix.delta.util.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import saman.zamani.persiandate.PersianDateFormat;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The backing list, read by position. The adapter keeps the caller's list, so changes to it
     * appear only after the caller notifies the adapter.
     */
    private final ArrayList<Comment> list;
    private final onItemClick listener;
    /**
     * When false, the post-comment button is hidden on every row.
     */
    private final boolean commentStatus;
    private int margin;

    public CommentAdapter(ArrayList<Comment> list, boolean comment_status, onItemClick listener) {
        this.list = list;
        this.commentStatus = comment_status;
        this.listener = listener;

    }

    /**
     * Toggles a long comment between its first 150 characters and its full text. If the item is
     * marked expanded, it writes the truncated text with the more label and clears the flag.
     * Otherwise it writes the full text with the less label and sets the flag. Content shorter
     * than 150 characters is left untouched, so taps on short comments do nothing.
     */
    private void clickDescription(Resources resources, BaseTextView tvDescription, Comment item) {
        String htmlText = null;
        if (item.getContent().length() >= 150) {
            if (item.isExpanded()) {
                htmlText = "<font color='#000'>" + item.getContent().substring(0, 150).replace("</br>", "<br>") + " </font> <font color='#E30427' <strong> ... " + resources.getString(R.string.more) + "</strong></font>";
                item.setExpanded(!item.isExpanded());
                tvDescription.setText(createHtmlText(htmlText));
            } else {
                htmlText = "<font color='#000'>" + item.getContent().replace("</br>", "<br>") + " </font> <font color='#E30427' <strong> " + resources.getString(R.string.less) + "</strong></font>";
                item.setExpanded(!item.isExpanded());
                tvDescription.setText(createHtmlText(htmlText));
            }


        }

    }

    /**
     * Html.fromHtml with a mode flag exists only from API 24 (N), so older devices fall back to
     * the one-argument form.
     */
    private Spanned createHtmlText(String htmlText) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(htmlText);
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Any parent ID other than the string "0" counts as a reply. onCreateViewHolder and
     * onBindViewHolder both switch on the type returned here.
     */
    @Override
    public int getItemViewType(int position) {
        // 2: reply (sub comment), 1: top-level comment
        if (!list.get(position).getParentId().equals("0")) {
            return 2;

        } else
            return 1;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder having built a SubViewHolder for type 2.
        if (holder.getItemViewType() == 2) {
            SubViewHolder viewHolder = (SubViewHolder) holder;
            Resources resources = viewHolder.tvName.getResources();

            Comment item = list.get(position);
            viewHolder.tvName.setText(item.getNameAuthor(viewHolder.tvComments.getResources()));
            // The comment date must match yyyy-MM-dd HH:mm:ss. On a parse failure the stack trace
            // is printed and the date text is cleared below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constants.getLanguage().getLocale());
            Date date = null;
            try {
                date = sdf.parse(item.getCommentDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // The parsed date is converted to the Persian calendar and formatted with a
                // pattern chosen by its Shamsi year.
                saman.zamani.persiandate.PersianDate pDate = new saman.zamani.persiandate.PersianDate(date);
                PersianDateFormat pFormat;
                if (pDate.getShYear() < 1400) {
                    pFormat = new PersianDateFormat("H:i - l j F");

                } else {
                    pFormat = new PersianDateFormat("H:i - l j F");
                }

                viewHolder.tvDate.setText(pFormat.format(pDate));
            } else {
                viewHolder.tvDate.setText(null);

            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.card.getLayoutParams();
            // The left and right margins grow with nesting. For level 2 and a padding_comment of
            // 16 px, both sides get 32 px, the top gets margin_1 and the bottom 0.
            params.setMargins(item.getLevel() * resources.getDimensionPixelOffset(R.dimen.padding_comment), resources.getDimensionPixelOffset(R.dimen.margin_1), item.getLevel() * resources.getDimensionPixelOffset(R.dimen.padding_comment), 0);
            viewHolder.card.setLayoutParams(params);


            // Content that is only whitespace clears the text. From 150 characters on, the first
            // 150 are shown as HTML with the more link and the item is reset to collapsed, so a
            // recycled long comment always starts truncated. Shorter text is shown plainly, with
            // </br> turned into line breaks.
            if (!TextUtils.isEmpty(item.getContent().trim())) {
                if (item.getContent().length() >= 150) {
                    String htmlText = "<font color='#000'>" + item.getContent().substring(0, 150).replace("</br>", "\n").trim() + " </font> ... <font color='#E30427'><strong> " + resources.getString(R.string.more) + "</strong></font>";
                    viewHolder.tvComments.setText(createHtmlText(htmlText));
                    item.setExpanded(false);
                } else
                    viewHolder.tvComments.setText(item.getContent().replace("</br>", "\n").trim());

            } else
                viewHolder.tvComments.setText(null);

            // Rows of this type always have a parent ID other than "0", so the reply button ends
            // up hidden here.
            if (item.getParentId().equals("0"))
                viewHolder.btnReplay.setVisibility(View.VISIBLE);
            else
                viewHolder.btnReplay.setVisibility(View.GONE);

            // A score of zero or less hides the rating bar.
            if (item.getScore() > 0) {
                viewHolder.ratingBar.setRating(item.getScore());
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
            } else
                viewHolder.ratingBar.setVisibility(View.GONE);
            if (commentStatus) {
                viewHolder.btnPostComment.setVisibility(View.VISIBLE);
            } else
                viewHolder.btnPostComment.setVisibility(View.GONE);
            // The listener captures this item, so the expanded flag it toggles belongs to the
            // comment, not to the recycled view.
            viewHolder.tvComments.setOnClickListener(v -> clickDescription(resources, viewHolder.tvComments, item));
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            Resources resources = viewHolder.tvName.getResources();

            Comment item = list.get(position);
            viewHolder.tvName.setText(item.getNameAuthor(viewHolder.tvComments.getResources()));

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constants.getLanguage().getLocale());
            Date date = null;
            try {
                date = sdf.parse(item.getCommentDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                saman.zamani.persiandate.PersianDate pDate = new saman.zamani.persiandate.PersianDate(date);
                PersianDateFormat pFormat;
                if (pDate.getShYear() < 1400) {
                    pFormat = new PersianDateFormat("H:i - l j F");

                } else {
                    pFormat = new PersianDateFormat("H:i - l j F");
                }

                viewHolder.tvDate.setText(pFormat.format(pDate));
            } else {
                viewHolder.tvDate.setText(null);

            }
            if (!TextUtils.isEmpty(item.getContent().trim())) {
                if (item.getContent().length() >= 150) {
                    String htmlText = "<font color='#000'>" + item.getContent().substring(0, 150).replace("</br>", "\n").trim() + " </font> ... <font color='#E30427'><strong> " + resources.getString(R.string.more) + "</strong></font>";
                    viewHolder.tvComments.setText(createHtmlText(htmlText));
                    item.setExpanded(false);

                } else
                    viewHolder.tvComments.setText(item.getContent().replace("</br>", "\n").trim());

            } else
                viewHolder.tvComments.setText(null);

            // The view is hidden when the comment has replies and shown otherwise.
            if (item.isHasChild())
                viewHolder.view.setVisibility(View.GONE);
            else viewHolder.view.setVisibility(View.VISIBLE);

            if (item.getParentId().equals("0"))
                viewHolder.btnReplay.setVisibility(View.VISIBLE);
            else
                viewHolder.btnReplay.setVisibility(View.GONE);

            if (item.getScore() > 0) {
                viewHolder.ratingBar.setRating(item.getScore());
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
            } else
                viewHolder.ratingBar.setVisibility(View.GONE);

            if (commentStatus) {
                viewHolder.btnPostComment.setVisibility(View.VISIBLE);
            } else
                viewHolder.btnPostComment.setVisibility(View.GONE);

            // Only top-level rows attach the reply listener, and the position passed is the one at
            // bind time.
            viewHolder.bind(position, item, listener);
            viewHolder.tvComments.setOnClickListener(v -> clickDescription(resources, viewHolder.tvComments, item));

        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 inflates the reply layout, which holds the CardView used for indenting. Any other
        // type gets the top-level layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g2_item_sub_comment, parent, false);
            return new SubViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g2_item_comment, parent, false);
            return new ViewHolder(view);
        }
    }


    /**
     * Receives the bound position and comment when a top-level row's reply button is tapped.
     */
    public interface onItemClick {
        void onItemClick(int position, Comment comment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.tvComments)
        BaseTextView tvComments;
        @BindView(R.id.root)
        BaseRelativeLayout root;
        @BindView(R.id.rl)
        BaseRelativeLayout rl;
        @BindView(R.id.btnPostComment)
        BaseTextView btnPostComment;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.btnReplay)
        BaseRelativeLayout btnReplay;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Called from onBindViewHolder on every bind. It replaces the previous click listener, so
         * a recycled row reports its current comment.
         */
        public void bind(int position, Comment item, onItemClick listener) {

            btnReplay.setOnClickListener(v -> listener.onItemClick(position, item));

        }
    }

    /**
     * Holder for reply rows. Unlike ViewHolder, it has the card field and no separate view field,
     * and it never sets a click listener on btnReplay.
     */
    static class SubViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.tvComments)
        BaseTextView tvComments;
        @BindView(R.id.root)
        BaseRelativeLayout root;
        @BindView(R.id.rl)
        BaseRelativeLayout rl;
        @BindView(R.id.btnPostComment)
        BaseTextView btnPostComment;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.btnReplay)
        BaseRelativeLayout btnReplay;
        @BindView(R.id.card)
        CardView card;


        public SubViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
