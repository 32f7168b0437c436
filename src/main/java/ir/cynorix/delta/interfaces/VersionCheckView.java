package ir.cynorix.delta.interfaces;

import ir.cynorix.delta.retrofit.respObject.VersionResponse;

/** The splash screen as its presenter sees it. */
public interface VersionCheckView {
    void onSplashReady();

    void onVersionResponse(VersionResponse versionResponse);

    void onVersionError(String err);
}
