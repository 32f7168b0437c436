package ir.cynorix.delta.presentation.main.account.edit

import android.os.Parcel
import android.os.Parcelable

data class ParcelableCallbackFunctionTypeClass(val callback: suspend (String) -> Unit) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The callback captures its screen, which cannot be written, so nothing is: a copy read
        // back from a parcel (a dialog's saved arguments) gets a callback that does nothing.
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableCallbackFunctionTypeClass> {

        override fun createFromParcel(parcel: Parcel) = ParcelableCallbackFunctionTypeClass {}

        override fun newArray(size: Int) = arrayOfNulls<ParcelableCallbackFunctionTypeClass>(size)
    }
}
