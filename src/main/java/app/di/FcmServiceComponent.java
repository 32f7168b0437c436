/*
 * Service-scoped component that gives each FCMService passed in the settings store held by the
 * singleton component.
 */
package app.di;

import ir.cynorix.delta.domain.provider.notification.FCMService;

public final class FcmServiceComponent extends ServiceComponentBase {
    public final SingletonComponentImpl singletonComponent;

    public FcmServiceComponent(final SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectFcmService(final FCMService fcmService) {
        // The store comes from the singleton component's cacheProvider, the same provider that
        // AppCore and ChannelNotificationAdapter read.
        fcmService.appCache = this.singletonComponent.cacheProvider.get();
    }
}
