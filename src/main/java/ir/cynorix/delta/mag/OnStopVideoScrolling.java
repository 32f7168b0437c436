/*
 * Callbacks for a video view: react to scrolling, release the video, and set it up for an
 * Activity.
 */
package ir.cynorix.delta.mag;

import android.app.Activity;

public interface OnStopVideoScrolling {
    void onScroll();

    void releaseVideo();

    void initVideo(Activity activity);
}
