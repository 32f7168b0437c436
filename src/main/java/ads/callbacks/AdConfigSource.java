/*
 * Contract for a source that takes an AdEventListener, exposes a non-null CancelEvent stream of
 * strings and may return a null session id.
 */
package ads.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tasks.CancelEvent;

import events.AdEventListener;

public interface AdConfigSource {
    void setCallback(AdEventListener adEventListener);

    @NonNull
    CancelEvent<String> getResultStream();

    @Nullable
    String getSessionId();

    interface StringCallback {
        void onResult(String value);
    }
}
