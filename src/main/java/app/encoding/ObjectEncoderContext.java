/*
 * Writes named fields of an object into the context. Each call returns the implementation context
 * so calls can be chained, and the deprecated forms take a plain name after the value.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.encoding.context.EncoderContextImpl;

public interface ObjectEncoderContext {
    @NonNull
    EncoderContextImpl encode(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object obj);

    @NonNull
    EncoderContextImpl encodeLong(@NonNull FieldDescriptor fieldDescriptor, long value);

    @Deprecated
    @NonNull
    EncoderContextImpl encodeObject(@Nullable Object obj, @NonNull String name);

    @Deprecated
    @NonNull
    EncoderContextImpl encodeInt(int value, @NonNull String name);
}
