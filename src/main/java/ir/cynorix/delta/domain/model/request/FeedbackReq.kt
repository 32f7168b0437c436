/*
 * Carries a feedback message's contact name, contact phone and text under Gson names, and passes
 * through an Android Parcel as three strings. Creator reads them back in the order writeToParcel
 * writes them: contactName, contactPhone, context. Reordering only one side would swap the fields.
 */
package ir.cynorix.delta.domain.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackReq(

        @SerializedName("contactName")
        var contactName: String? = null,

        @SerializedName("contactPhone")
        var contactPhone: String? = null,

        @SerializedName("context")
        var context: String? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactName)
        dest.writeString(contactPhone)
        dest.writeString(context)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedbackReq> {
        override fun createFromParcel(parcel: Parcel): FeedbackReq {
            return FeedbackReq(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedbackReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackReq> = Creator()
    }
}
