/*
 * Holds one comment from a response, with its parent link, author, date, text and score, plus
 * list-state fields (index, level, expanded and the child/last flags) that have no
 * @SerializedName. isRoot and getNameAuthor read the parsed fields, while writeToParcel and
 * Creator.createFromParcel move all eleven fields through a Parcel in one fixed order.
 */
package ir.cynorix.delta.domain.model.other

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.R

/**
 * Constructor parameter order matters, because Creator builds instances positionally rather than
 * by name.
 */
data class Comment(
    @SerializedName("parentId")
    var parentId: String? = null,
    @SerializedName("auther")
    var nameAuthor: String? = null,
    @SerializedName("commentDate")
    var commentDate: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("score")
    var score: Int = 0,
    var index: Int = 0,
    var level: Int = 0,
    var expanded: Boolean = false,
    var hasChild: Boolean = false,
    var isLastChild: Boolean = false,
    var isLastIndex: Boolean = false

) : BaseResponseData(), Parcelable {

    /**
     * A missing parentId or the literal "0" marks a top-level comment, so "0" gives true and "15"
     * gives false.
     */
    fun isRoot(): Boolean  = parentId == null || TextUtils.equals(parentId, "0")

    // Falls back to a placeholder name when the author is missing or blank.
    fun getNameAuthor(res: Resources): String? {
        // trim with `it <= ' '` drops leading and trailing control characters as well as spaces,
        // so a name of only tabs and newlines is treated as blank.
        return if (nameAuthor == null || nameAuthor!!.trim { it <= ' ' }.isEmpty()) {
            res.getString(R.string.un_noun)
        } else nameAuthor
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, because
     * a Parcel keeps no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentId)
        dest.writeString(nameAuthor)
        dest.writeString(commentDate)
        dest.writeString(content)
        dest.writeInt(score)
        dest.writeInt(index)
        dest.writeInt(level)
        // Booleans go out as 1 or 0 ints, and Creator turns any nonzero value back into true.
        dest.writeInt(if (expanded) 1 else 0)
        dest.writeInt(if (hasChild) 1 else 0)
        dest.writeInt(if (isLastChild) 1 else 0)
        dest.writeInt(if (isLastIndex) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // The arguments map positionally to parentId, nameAuthor, commentDate, content, score,
            // index, level, expanded, hasChild, isLastChild and isLastIndex.
            return Comment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }


}
