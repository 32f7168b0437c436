package adapters

import serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Deserializes instances of [T] from a serial format.
 */
public interface Deserializer<T : Any> {
    public val descriptor: SerialDescriptor

    /**
     * Result is nullable, so callers must handle a null read.
     */
    public abstract fun read(decoder: Decoder): T?
}
