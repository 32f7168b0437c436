package ir.cynorix.delta.presentation.main.account.edit

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ParcelableCallbackFunctionTypeClass(val callback: suspend (String) -> Unit) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cast throws ClassCastException when the lambda does not implement Serializable, so
        // only serializable callbacks can be parcelled.
        dest.writeSerializable(callback as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableCallbackFunctionTypeClass> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            ParcelableCallbackFunctionTypeClass(parcel.readSerializable() as (suspend (String) -> Unit))

        override fun newArray(size: Int) = arrayOfNulls<ParcelableCallbackFunctionTypeClass>(size)
    }
}
