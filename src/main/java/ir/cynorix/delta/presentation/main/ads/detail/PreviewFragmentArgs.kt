/*
 * Holds the preview screen's navigation arguments: an optional array of image URLs, a flag that
 * controls the download button, and an optional title. It moves them to and from a Bundle or a
 * SavedStateHandle. The imageList and isShowDownloadable keys must both be present, although
 * imageList's value may be null. title is optional and becomes null when its key is absent. equals
 * and hashCode are written by hand so that the array is compared by content rather than by
 * reference.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
    val imageList: Array<String>?,
    val isShowDownloadable: Boolean,
    val title: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("imageList", this.imageList)
        result.putBoolean("isShowDownloadable", this.isShowDownloadable)
        // A null title still writes the key, so fromBundle reads it back as null either way.
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("imageList", this.imageList)
        result.set("isShowDownloadable", this.isShowDownloadable)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            val __imageList : Array<String>?
            if (bundle.containsKey("imageList")) {
                __imageList = bundle.getStringArray("imageList")
            } else {
                throw IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue")
            }
            val __isShowDownloadable : Boolean
            if (bundle.containsKey("isShowDownloadable")) {
                __isShowDownloadable = bundle.getBoolean("isShowDownloadable")
            } else {
                throw IllegalArgumentException("Required argument \"isShowDownloadable\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return PreviewFragmentArgs(__imageList, __isShowDownloadable, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewFragmentArgs {
            val __imageList : Array<String>?
            if (savedStateHandle.contains("imageList")) {
                __imageList = savedStateHandle["imageList"]
            } else {
                throw IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue")
            }
            val __isShowDownloadable : Boolean?
            if (savedStateHandle.contains("isShowDownloadable")) {
                // The flag is read boxed. A present null is rejected because the constructor
                // parameter is a non-null Boolean.
                __isShowDownloadable = savedStateHandle["isShowDownloadable"]
                if (__isShowDownloadable == null) {
                    throw IllegalArgumentException("Argument \"isShowDownloadable\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isShowDownloadable\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            return PreviewFragmentArgs(__imageList, __isShowDownloadable, __title)
        }
    }

    /**
     * Arrays are compared element by element with contentEquals. Two instances holding different
     * array objects with the same URLs in the same order are therefore equal, and two null arrays
     * also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PreviewFragmentArgs

        if (!imageList.contentEquals(other.imageList)) return false
        if (isShowDownloadable != other.isShowDownloadable) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Matches equals: it uses contentHashCode for the array, 0 for a null array or title, and
     * combines the parts with the multiplier 31. For example, a null list, false and a null title
     * give 0, then 31*0+1237 = 1237, then 31*1237+0 = 38347.
     */
    override fun hashCode(): Int {
        var result = imageList?.contentHashCode() ?: 0
        result = 31 * result + isShowDownloadable.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
