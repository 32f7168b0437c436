package ir.cynorix.common.widget.hauler

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the video screen's content (fragment_video_player's haulerViewWeb). Its callers
 * use it only as a view; the drag itself is handled by the screen's touch listener.
 */
class HaulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
