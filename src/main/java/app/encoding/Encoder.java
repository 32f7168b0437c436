/*
 * A single-method contract that writes a non-null value into a non-null context.
 */
package app.encoding;

import androidx.annotation.NonNull;

public interface Encoder<TValue, TContext> {
    void encode(@NonNull TValue value, @NonNull TContext context);
}
