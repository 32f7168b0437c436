/*
 * Offers a lazily created shared instance with a getMagHome entry point typed to deliver an
 * AppConfigResponse.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import ir.cynorix.delta.service.ResponseModel.mag.AppConfigResponse;

public class MagSliderService {
    private static MagSliderService magSliderService;

    /**
     * Creates the instance on first call and returns that same one afterward.
     */
    public static MagSliderService getInstance() {
        if (magSliderService == null) {
            magSliderService = new MagSliderService();
        }
        return magSliderService;
    }


    public void getMagHome(final Resources resources, int index, final ResponseListener<AppConfigResponse> listener) {
        // Sends no request; the listener is never called.
    }
}
