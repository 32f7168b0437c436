/*
 * Holds the four required navigation arguments of the ads list screen: id, parentId, title and
 * parentGroupId. It moves them to and from a Bundle or a SavedStateHandle, using keys equal to the
 * property names. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so a key renamed on one side of a pair breaks the other. Reading checks
 * the keys in declaration order and throws IllegalArgumentException at the first missing or null
 * one, so no partly filled instance is ever built.
 */
package ir.cynorix.delta.presentation.main.ads.listads

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, equals and copy cover all four values, so two args with the same id but a
 * different title are not equal.
 */
data class ListAdsFragmentArgs(
    val id: Int,
    val parentId: Int,
    val title: String,
    val parentGroupId: Int
) : NavArgs {
    /**
     * The ints are written with putInt and the title with putString to match the getInt and
     * getString reads in fromBundle. A value of another type under the same key would read back as
     * 0 or null instead.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("parentId", this.parentId)
        result.putString("title", this.title)
        result.putInt("parentGroupId", this.parentGroupId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("parentId", this.parentId)
        result.set("title", this.title)
        result.set("parentGroupId", this.parentGroupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListAdsFragmentArgs {
            bundle.classLoader = ListAdsFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                // getInt yields 0 for an absent key, so each int is guarded by containsKey to keep
                // a missing id from silently becoming 0.
                __id = bundle.getInt("id")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __parentId : Int
            if (bundle.containsKey("parentId")) {
                __parentId = bundle.getInt("parentId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // Unlike the ints, a String can be stored as null. A title written as
                // putString("title", null) passes containsKey and is rejected here.
                if (__title == null) {
                    throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __parentGroupId : Int
            if (bundle.containsKey("parentGroupId")) {
                __parentGroupId = bundle.getInt("parentGroupId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"parentGroupId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and must follow the constructor order: id, parentId, title,
            // parentGroupId.
            return ListAdsFragmentArgs(__id, __parentId, __title, __parentGroupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListAdsFragmentArgs {
            // Each value is read as a nullable type because the handle can keep null under a
            // present key. The null check that follows lets it be passed on as non-null.
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw java.lang.IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __parentId : Int?
            if (savedStateHandle.contains("parentId")) {
                __parentId = savedStateHandle["parentId"]
                if (__parentId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"parentId\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // The title goes through the same contains and null steps as the ints, so an empty
                // string passes and only null is refused.
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __parentGroupId : Int?
            if (savedStateHandle.contains("parentGroupId")) {
                __parentGroupId = savedStateHandle["parentGroupId"]
                if (__parentGroupId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"parentGroupId\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"parentGroupId\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all four keys were present and non-null.
            return ListAdsFragmentArgs(__id, __parentId, __title, __parentGroupId)
        }
    }
}
