/*
 * Memberless abstract base that joins the component marker with the FCM service injection
 * contract.
 */
package app.di;

public abstract class ServiceComponentBase implements components.ComponentMarker, notification.FcmServiceInjector {
}
