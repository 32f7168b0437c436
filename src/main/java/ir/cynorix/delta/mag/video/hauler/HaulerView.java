package ir.cynorix.delta.mag.video.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around the player and the web view of ExoPlayerActivity (a drag-to-dismiss container
 * in the original; here a plain frame). Written from its binding.
 */
public class HaulerView extends FrameLayout {

    public HaulerView(Context context) {
        super(context);
    }

    public HaulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
