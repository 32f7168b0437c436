/*
 * Navigation request from post detail to the image preview screen, passing an optional array of
 * image strings, an optional title and a downloadable flag.
 */
package app.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

class PostDetailToPreviewDirections(val imageList: Array<String>?, val title: String?
) : NavDirections {
    override fun toString(): String {
        return "ActionPostDetailFragmentToPreviewFragment(imageList=${imageList.contentToString()}, isShowDownloadable=$isShowDownloadable, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostDetailToPreviewDirections) return false
        if (imageList != other.imageList) return false
        if (isShowDownloadable != other.isShowDownloadable) return false
        if (title != other.title) return false
        return true
    }

    /**
     * This is not a constructor parameter, so every instance sends true under
     * "isShowDownloadable".
     */
    val isShowDownloadable: Boolean = true

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putStringArray("imageList", this.imageList)
            result.putBoolean("isShowDownloadable", this.isShowDownloadable)
            result.putString("title", this.title)
            return result
        }

    override val actionId: Int
        get() = R.id.action_postDetailFragment_to_previewFragment

    override fun hashCode(): Int {
        // A null image list hashes as 0 and a non-null one by its contents, so two arrays holding
        // equal strings give the same hash.
        var result = imageList?.contentHashCode() ?: 0
        result = 31 * result + isShowDownloadable.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
