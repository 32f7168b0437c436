/*
 * Feeds a list of MagPost items to an auto image slider, where each page shows the post's image
 * with a spinner until loading ends, plus the post's title. The slider calls getCount, creates
 * pages through onCreateViewHolder and fills them in onBindViewHolder. A tap on a page goes
 * through the holder's bind method to the onItemClickSlider callback given at construction, which
 * receives the page position and the adapter's whole list.
 */
package ir.cynorix.delta.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.smarteist.autoimageslider.SliderViewAdapter;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;

import java.util.ArrayList;

public class SliderMagAdapter extends SliderViewAdapter<SliderMagAdapter.SliderAdapterVH> {

    private final Context context;
    private final onItemClickSlider listener;
    private final ArrayList<MagPost> list;
    private final ArrayList<Integer> readPost;

    public SliderMagAdapter(Context context, ArrayList<MagPost> list, onItemClickSlider listener, ArrayList<Integer> readPost) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.readPost = readPost;
    }

    /**
     * The page count is the size of the list passed to the constructor, which is kept by reference
     * rather than copied.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final SliderAdapterVH holder, final int position) {
        final MagPost magPost = list.get(position);

        // Glide loads the image asynchronously, and both callbacks hide the spinner, so a failed
        // load never leaves it spinning. Both return false, so Glide still does its own handling
        // and puts the image or error state into the image view.
        Glide.with(holder.root.getContext())
                .load(magPost.getImage()).fitCenter()
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.image);
        holder.tvTitle.setText(magPost.getTitle());

        // The lambda captures the position from this bind and passes the shared list, so the
        // receiver must index into the list itself to get the tapped post.
        holder.root.setOnClickListener
                (v -> holder.bind(position, list));
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    /**
     * Looks up the page views once from the inflated layout. It is an inner, non-static class so
     * that bind can reach the adapter's listener field.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ImageView image;
        ProgressBar progress;
        TextView tvTitle;
        View root;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_auto_image_slider);
            image = itemView.findViewById(R.id.iv_auto_image_slider);
            progress = itemView.findViewById(R.id.progress);
            this.root = itemView;
        }

        public void bind(final int position, ArrayList<MagPost> magPosts) {
            listener.onItemClick(position, magPosts);
        }

    }

    /**
     * Callback for page taps; despite its name, the first argument receives the page position, not
     * a post identifier.
     */
    public interface onItemClickSlider {
        void onItemClick(int id, ArrayList<MagPost> postModel);

    }
}
