/*
 * Turns a list of image URIs into a JSON array of Base64 strings, loading the images one at a time
 * through Glide. start resets the collected list and begins at index 0; each loaded bitmap is
 * encoded and added, and the next load starts only from the previous load's callback, so results
 * keep list order. The listener gets onSuccess with the JSON once the last image is added, or
 * onFailure for an empty list or a failed encoding, which also stops the chain.
 */
package ir.cynorix.delta.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ImageUploader {
    private final Context context;
    private final OnImageUploader listener;
    private String pathImageName;
    private ArrayList<Uri> uriList;
    /**
     * Base64 strings collected so far, in URI order; a new list is made on each start.
     */
    private ArrayList<String> imageNames;
    private final Gson gson = new Gson();

    public ImageUploader(Context context, OnImageUploader listener) {
        this.context = context;
        this.listener = listener;
    }

    private void loadImage(int index) {
        // The URI is loaded by its string form.
        Glide.with(context).asBitmap()
                .load(String.valueOf(uriList.get(index)))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        String encodeImage = null;
                        if (resource != null)
                            encodeImage = Constants.convertImageFileToBase64(resource);
                        // A failed encoding stops the chain; strings already collected are not
                        // reported.
                        if (encodeImage == null) {
                            listener.onFailure("base64 convert error in index: " + index);
                            return;
                        }
                        imageNames.add(encodeImage);
                        // Example: three URIs load indexes 0, 1 and 2, and onSuccess fires right
                        // after index 2 is added.
                        if (index + 1 < uriList.size())
                            loadImage(index + 1);
                        else
                            listener.onSuccess(gson.toJson(imageNames));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    public void start(ArrayList<Uri> uriList, String pathImageName) {
        this.pathImageName = pathImageName;
        this.uriList = uriList;
        imageNames = new ArrayList<>();
        // A null or empty list fails at once, without any load.
        if (uriList != null && uriList.size() != 0) {
            loadImage(0);
        } else listener.onFailure("list is Empty");
    }

    public interface OnImageUploader {
        void onSuccess(String listNames);

        void onFailure(String message);
    }
}
