/*
 * Declares a single callback that receives an Android Intent to handle.
 */
package app.receiver

import android.content.Intent

public interface IntentHandler {
    public fun handleIntent(intent: Intent)
}
