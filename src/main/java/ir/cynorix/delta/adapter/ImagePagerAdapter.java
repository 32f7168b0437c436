/*
 * Feeds a ViewPager one page per image path. The page count is the list's size, and each page is a
 * new center-cropped ImageView that Glide loads from its path. That view is also the page's key,
 * which destroyItem removes from the container.
 */
package ir.cynorix.delta.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ir.cynorix.delta.R;

/** The detail screen's photos, one page each. */
public class ImagePagerAdapter extends PagerAdapter {
    private final Activity activity;
    /**
     * The list is held, not copied, so outside changes to it show only after notifyDataSetChanged.
     */
    private final ArrayList<String> paths;

    public ImagePagerAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so a plain identity check finds
        // the page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The no_photo drawable fills the page while the image loads.
        Glide.with(activity).load(paths.get(position)).placeholder(R.drawable.no_photo).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
