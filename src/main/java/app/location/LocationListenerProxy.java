/*
 * The sending side of the location listener binder; it passes its fixed interface descriptor to
 * the base proxy.
 */
package app.location;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class LocationListenerProxy extends BinderProxy implements LocationListener {
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener", 0);
    }
}
