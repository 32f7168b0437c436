package app.errors

import app.platform.ErrorHandler

/**
 * Error handler that attaches suppressed exceptions with [Throwable.addSuppressed],
 * falling back to the base handler when the detected Android SDK level is below 19.
 */
public open class SuppressingErrorHandler : ErrorHandler() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // An unknown level, when the lookup fails or runs off Android, is treated as supporting
        // addSuppressed.
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkVersion {
        /**
         * Read reflectively so this loads without Android classes; values that are missing or not
         * positive become null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")[null] as? Int
        } catch (e: Throwable) {
            null
        }.takeIf {
            (it ?: 0) > 0
        }
    }
}
