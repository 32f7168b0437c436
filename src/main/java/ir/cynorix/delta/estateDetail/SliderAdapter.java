/*
 * Supplies a ViewPager with one center-cropped ImageView page per string in the list, each loaded
 * by Glide with a placeholder. The page view itself serves as the key object, so isViewFromObject
 * compares identity and destroyItem removes that same view from the container.
 */
package ir.cynorix.delta.estateDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ir.cynorix.delta.R;

/**
 * The photos of an estate, one page per image address, for a ViewPager with its indicator.
 * Written from its callers.
 */
public class SliderAdapter extends PagerAdapter {

    /**
     * Never null, because a null list given to the constructor becomes an empty one, which yields
     * zero pages.
     */
    private final ArrayList<String> images;

    public SliderAdapter(ArrayList<String> images) {
        this.images = images != null ? images : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads asynchronously, and the placeholder is shown until the image is ready.
        Glide.with(container.getContext()).load(images.get(position)).placeholder(R.drawable.placehoder_big).into(image);
        // The adapter must add the page to the container itself before returning it as the key.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
