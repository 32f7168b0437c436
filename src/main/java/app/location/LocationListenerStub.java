/*
 * The receiving side of the location listener binder. Only transaction code 1 is recognised; every
 * other code returns false at once.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import app.binder.BinderStub;
import app.binder.LocationListenerBinder;
import app.binder.ParcelReader;

public abstract class LocationListenerStub extends BinderStub implements LocationListener {
    public static final int RESERVED = 0;

    protected LocationListenerStub() {
        super(null);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) {
        if (code != 1) {
            return false;
        }
        // The Location is read from the parcel with the platform CREATOR before the lock is taken.
        Location location = ParcelReader.readParcelable(parcel, Location.CREATOR);
        synchronized ((LocationListenerBinder) this) {
            throw null;
        }
    }
}
