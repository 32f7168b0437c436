package adapters

import serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes instances of [T] to a serial format.
 */
public interface Serializer<T : Any> {
    /**
     * write takes T?, so implementations must also handle a null value.
     */
    public val descriptor: SerialDescriptor

    /**
     * Writes the given value into the [Encoder].
     */
    public abstract fun write(encoder: Encoder, value: T?)
}
