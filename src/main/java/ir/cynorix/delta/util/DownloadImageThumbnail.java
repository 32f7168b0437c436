/*
 * Fetches one frame of the video at a given URL off the main thread and shows it as a thumbnail.
 * Before the work starts the progress bar is shown and the image and play icon hidden; afterwards
 * the progress bar is hidden and both views shown again, with the frame set on the image.
 */
package ir.cynorix.delta.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ir.cynorix.delta.baseView.BaseImageView;

import java.util.HashMap;

public class DownloadImageThumbnail extends AsyncTask<String, Void, Bitmap> {
    ImageView imageView;
    private final ProgressBar progressBar;
    private final BaseImageView play;

    public DownloadImageThumbnail(ImageView imageView, ProgressBar progressBar, BaseImageView play) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.play = play;
    }

    // Views may only be touched on the UI thread
    @Override
    protected void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected Bitmap doInBackground(String... URL) {
        MediaMetadataRetriever mmr = null;
        Bitmap bitmap = null;
        try {
            mmr = new MediaMetadataRetriever();
            // On ICE_CREAM_SANDWICH and later, the overload taking a header map is used, with an
            // empty map, for the URL source.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                mmr.setDataSource(URL[0], new HashMap<String, String>());
            else
                mmr.setDataSource(URL[0]);

            // With no time given, the retriever picks a representative frame itself.
            bitmap = mmr.getFrameAtTime();

        } catch (Exception ex) {
            // Any failure is logged and leaves bitmap null, so onPostExecute clears the image
            // instead of showing a frame.
            ex.printStackTrace();

        } finally {
            // Released in finally so the retriever is freed after success and failure alike.
            if (mmr != null) {
                // release() declares IOException from API 29 on.
                try {
                    mmr.release();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        return bitmap;

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }
}
