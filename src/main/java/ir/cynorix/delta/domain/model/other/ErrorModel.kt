/*
 * Carries an error id and an optional message. The id goes to BaseResponseData and is also
 * parceled as a long before the message, and Creator reads both back in that same order.
 */
package ir.cynorix.delta.domain.model.other

import android.os.Parcel
import android.os.Parcelable

import ir.cynorix.common.domain.model.base.BaseResponseData

/**
 * errorId is kept privately only so writeToParcel can write it out again.
 */
class ErrorModel(private val errorId: Long, val error: String?) : BaseResponseData(errorId), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(errorId)
        dest.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel {
            // readLong must come before readString to mirror writeToParcel.
            return ErrorModel(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ErrorModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorModel> = Creator()
    }
}
