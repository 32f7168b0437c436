/*
 * Supplies drawables for images in HTML text. Each call returns an empty holder at once, and Glide
 * loads the source into it in the background, scaled to the fixed width. Once loaded, the holder
 * gets the image as level 1 and the TextView's text is set again so the new size is used.
 */
package ir.cynorix.delta.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads the images of an HTML text into its TextView, scaled to the given width. */
public class HtmlImageGetter implements Html.ImageGetter {
    private final TextView textView;
    private final int width;

    public HtmlImageGetter(TextView textView, int width) {
        this.textView = textView;
        this.width = width;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The holder is returned before the image exists, and the span keeps this same object, so
        // filling it later updates that image in place.
        final LevelListDrawable holder = new LevelListDrawable();
        // Until the load finishes, the holder is width by 1 pixel and draws nothing, because no
        // level has been added yet.
        holder.setBounds(0, 0, width, 1);
        Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Keeps the aspect ratio at the fixed width in integer math: a 400x300 image at
                // width 800 gets 800*300/400 = 600; with no intrinsic width, the image's own
                // height is kept.
                int height = resource.getIntrinsicWidth() > 0
                        ? width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth() : resource.getIntrinsicHeight();
                resource.setBounds(0, 0, width, height);
                holder.addLevel(1, 1, resource);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                // Setting the same text again makes the TextView measure and draw the holder with
                // its new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return holder;
    }
}
