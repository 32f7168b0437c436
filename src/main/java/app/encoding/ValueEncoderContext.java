/*
 * Writes single primitive values; each add returns the implementation context for chaining.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.encoding.context.EncoderContextImpl;

public interface ValueEncoderContext {
    @NonNull
    EncoderContextImpl addBoolean(boolean value);

    @NonNull
    EncoderContextImpl addString(@Nullable String value);
}
