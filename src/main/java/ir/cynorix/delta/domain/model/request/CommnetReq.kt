/*
 * Holds a comment request with nested comments, score, post and parent ids, and text fields, using
 * Gson key names, and copies itself through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same order: a presence flag before the list and before
 * each nullable number, then the three strings. CREATOR is the static field Android's Parcelable
 * system looks up to rebuild instances.
 */
package ir.cynorix.delta.domain.model.request

import android.os.Parcel
import android.os.Parcelable
import ir.cynorix.delta.domain.model.other.Comment
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class CommnetReq(
        var comments: ArrayList<Comment>? = null,

        @SerializedName("score")
        var score: Int? = null,

        @SerializedName("postId")
        var postId: Int? = null,

        @SerializedName("parentId")
        var parentId: Int? = null,

        @SerializedName("content")
        var content: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("mobile")
        var mobile: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a null list, or 1, then the size, then each comment; two comments give 1,
        // 2, then both comments' data.
        comments.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { comment -> comment.writeToParcel(dest, flags) }
            }
        }
        // Nullable ints use the same flag: null writes only 0, while a score of 5 writes 1 then 5,
        // so the reader knows whether a second int follows.
        score.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        postId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        parentId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // Strings need no flag because writeString records null itself.
        dest.writeString(content)
        dest.writeString(name)
        dest.writeString(mobile)
    }

    class Creator : Parcelable.Creator<CommnetReq> {
        override fun createFromParcel(parcel: Parcel): CommnetReq {
            return CommnetReq(
                    parcel.let {
                        if (it.readInt() == 0) null
                        else {
                            val arraySize = it.readInt()
                            val list = ArrayList<Comment>(arraySize)
                            // Each element is rebuilt by Comment's own creator, so it has to read
                            // exactly what Comment.writeToParcel wrote.
                            repeat(arraySize) { _ ->
                                list.add(Comment.CREATOR.createFromParcel(it))
                            }
                            list
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CommnetReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommnetReq> = Creator()
    }
}
