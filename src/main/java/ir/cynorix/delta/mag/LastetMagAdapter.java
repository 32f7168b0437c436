/*
 * Lists magazine posts in a RecyclerView, each row showing a title, author, Persian-calendar date
 * and an image loaded with Glide. Every bind also sets a row click listener. It passes the
 * position, the termId given to the constructor and the whole post list to the caller's
 * onItemClick.
 */
package ir.cynorix.delta.mag;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class LastetMagAdapter extends RecyclerView.Adapter<LastetMagAdapter.ViewHolder> {

    private ArrayList<MagPost> list;
    /**
     * Not taken from any post, so the same value is reported as magId for every row click.
     */
    private int termId;
    private onItemClick listener;

    public LastetMagAdapter(ArrayList<MagPost> list, int termId, onItemClick listener) {

        this.list = list;
        this.termId = termId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        Resources resources = viewHolder.itemView.getContext().getResources();

        MagPost item = list.get(i);
        viewHolder.tvTitle.setText(item.getTitle());
        // The author line is the localized author label, a space, then the post's author.
        viewHolder.tvAuthor.setText(resources.getString(R.string.author) + " " + item.getAuthor());

        // A date that fails to parse is logged and the date view is cleared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constants.getLanguage().getLocale());
        Date date = null;
        try {
            date = sdf.parse(item.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parsed date becomes a PersianDate, and its Shamsi year picks the pattern: below 1400
        // uses "j F y", and from 1400 on uses "j F Y".
        if (date != null) {
            PersianDate pDate = new PersianDate(date);
            PersianDateFormat pFormat;
            if (pDate.getShYear() < 1400) {
                pFormat = new PersianDateFormat("j F y");

            } else {
                pFormat = new PersianDateFormat("j F Y");
            }

            viewHolder.tvDate.setText("" + pFormat.format(pDate));
        } else {
            viewHolder.tvDate.setText("");
        }

        // Glide shows the placeholder drawable until the image at item.getImage() arrives, then
        // center-crops it into imageMag.
        Glide.with(viewHolder.itemView.getContext())
                .load(item.getImage())
                .placeholder(R.drawable.placeholder)
                .centerCrop()


                .into(viewHolder.imageMag);
        // Rebinding replaces the click listener, so a recycled row reports its new position.
        viewHolder.bind(i, termId, list, listener);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mag, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Receives the tapped position together with the adapter's termId and the full list, so the
     * caller can look up the post itself.
     */
    public interface onItemClick {
        void onItemClick(int position, int magId, ArrayList<MagPost> list);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageMag)
        BaseImageView imageMag;
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tvAuthor)
        BaseTextView tvAuthor;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void bind(int position, int magId, ArrayList<MagPost> list, onItemClick listener) {

            itemView.setOnClickListener(v -> listener.onItemClick(position, magId, list));
        }
    }
}
