/*
 * Error record for one ad network and zone, built by reportError and AdShowRunnable and passed to
 * onError; the JsonField annotations name each field for JSON.
 */
package ads.network;

import ir.tapsell.plus.model.AdNetworkEnum;
import json.JsonField;

public final class AdNetworkError2 {
    @JsonField("errorCode")
    private Integer errorCode;

    @JsonField("errorMessage")
    private final String errorMessage;

    @JsonField("adNetworkEnum")
    private final AdNetworkEnum adNetworkEnum;

    @JsonField("adNetworkZoneId")
    private final String adNetworkZoneId;

    /**
     * Arguments come in the order network, zone id, message; errorCode is not set by this
     * constructor.
     */
    public AdNetworkError2(AdNetworkEnum adnetwork, String adNetworkZoneId, String errorText) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetworkEnum = adnetwork;
        this.errorMessage = errorText;
    }

    public final AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public final String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public final Integer getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
