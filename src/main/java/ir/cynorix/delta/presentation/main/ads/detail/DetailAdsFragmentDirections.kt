/*
 * The companion factory returns a private NavDirections pairing the gallery action id with a
 * Bundle of the image list, download flag and title. The Bundle is rebuilt on each read. Callers
 * omitting the last two get downloadable true and a null title.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

/**
 * From the ad detail to its gallery. Keys are those of PreviewFragmentArgs.
 */
class DetailAdsFragmentDirections private constructor() {

    private class ActionDetailAdsFragmentToImageGalleryDirection(
        val imageList: Array<String>?,
        val isShowDownloadable: Boolean,
        val title: String?
    ) : NavDirections {
        /**
         * Resolved against the navigation graph when navigate is called with these directions.
         */
        override val actionId: Int = R.id.action_detailAdsFragment_to_imageGalleryDirection

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null array is stored as a null entry under the key, not omitted.
                putStringArray("imageList", imageList)
                putBoolean("isShowDownloadable", isShowDownloadable)
                putString("title", title)
            }
    }

    companion object {
        fun actionDetailAdsFragmentToImageGalleryDirection(
            imageList: Array<String>?,
            isShowDownloadable: Boolean = true,
            title: String? = null
        ): NavDirections = ActionDetailAdsFragmentToImageGalleryDirection(imageList, isShowDownloadable, title)
    }
}
