/*
 * RecyclerView adapter that shows magazine posts as rows inflated from item_mag. Each row gets a
 * title, an author line prefixed with a localized label, a date converted from a Gregorian
 * timestamp to a Persian calendar string, and an image loaded by Glide. On every bind the holder
 * gets a click handler that reports the row position and the whole list through onItemClick.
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

public class PostAdapter2 extends RecyclerView.Adapter<PostAdapter2.ViewHolder> {

    private onItemClick listener;
    /**
     * Backing data; getItemCount and onBindViewHolder both read it directly.
     */
    private ArrayList<MagPost> list = new ArrayList<>();

    /**
     * Callback receives the tapped index together with the full list, so the receiver can move
     * between posts.
     */
    public interface onItemClick {
        void onItemClick(int position,  ArrayList<MagPost> list);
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The handler is replaced on each bind, so a recycled row reports its current post, not
         * the one it showed before.
         */
        public void bind(int position, final  ArrayList<MagPost> list,final onItemClick listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,list);
                }
            });
        }
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mag, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources res = holder.itemView.getContext().getResources();
        MagPost post = list.get(position);

        holder.tvTitle.setText(post.getTitle());
        String autDate = res.getString(R.string.author) + " " + post.getAuthor();
        holder.tvAuthor.setText(autDate);

        // Server dates must match "yyyy-MM-dd HH:mm:ss" and are parsed with the app's current
        // locale; a new formatter is built on every bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constants.language.getLocale());
        Date date = null;
        // A date that fails to parse leaves tvDate empty.
        try {
            date = format.parse(post.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null){
            //Gregorian calendar to Persian calendar
            PersianDate pdate = new PersianDate(date);
            PersianDateFormat pdformater = new PersianDateFormat("j F y");
            String dateStr = pdformater.format(pdate);
            holder.tvDate.setText(dateStr);
        } else {
            // Clearing the text keeps a recycled row from showing the previous post's date when
            // this one fails to parse.
            holder.tvDate.setText("");
        }

        // The placeholder stays visible until the image loads, and centerCrop fills the image view
        // without stretching.
        Glide.with(holder.itemView.getContext())
                .load(post.getImage())
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .into(holder.imageMag);

        // The position is captured when the row is bound, so a click reports the index from the
        // row's last bind.
        holder.bind(position,list ,listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
