/*
 * A Glide target that turns each loaded bitmap into a Base64 JPEG string and appends it to a list
 * supplied by the caller. It then reports through OnImageLoader with the position given at
 * construction. Several targets may share one list, so strings are added in the order loads
 * finish, not in position order. A failed load adds nothing and only reports its position.
 */
package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class GlideImageTarget extends CustomTarget<Bitmap> {

    private final int listSize, position;
    private final ArrayList<String> list;
    private final OnImageLoader onImageLoader;

    public GlideImageTarget(int position, int listSize, ArrayList<String> list, OnImageLoader onImageLoader) {
        this.position = position;
        this.listSize = listSize;
        this.list = list;
        this.onImageLoader = onImageLoader;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The string is appended, not stored at position, so the listener receives the whole
        // accumulated list plus the position of the image just added.
        list.add(convertBitmapToBase64(resource));
        if (onImageLoader != null) {
            onImageLoader.onfinish(list, position);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (onImageLoader != null) {
            onImageLoader.onError(position);
        }

    }

    // Retries with lower JPEG quality when encoding runs out of memory.
    private String convertBitmapToBase64(Bitmap bitmap) {
        String result = "";
        System.gc();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The first attempt uses quality 90. If Base64 encoding throws OutOfMemoryError, it
        // recompresses at 60, and after a second such error at 30. An error on the third try is
        // not caught here. Only the encode calls are guarded; compress and toByteArray are not.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            // Base64.DEFAULT inserts line breaks into the output, so consumers receive multi-line
            // strings.
            result = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (OutOfMemoryError e) {
            System.gc();
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream2);

            byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
            try {
                result = Base64.encodeToString(byteArray2, Base64.DEFAULT);
            } catch (OutOfMemoryError e2) {
                System.gc();
                ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream3);

                byte[] byteArray3 = byteArrayOutputStream3.toByteArray();

                result = Base64.encodeToString(byteArray3, Base64.DEFAULT);
            }
        }
        // The bitmap is owned by Glide and is not recycled here.
        return result;
    }

    /**
     * onfinish and onError both receive the position given at construction, and neither is called
     * when the listener passed in is null.
     */
    public interface OnImageLoader {
        void onError(int position);

        void onfinish(ArrayList<String> imageResult, int position);
    }
}
