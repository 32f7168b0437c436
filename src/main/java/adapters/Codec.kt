package adapters

import serialization.descriptors.SerialDescriptor

/**
 * Codec interface which implements [Serializer] and [Deserializer] interfaces.
 */
public interface Codec<T : Any> : Serializer<T>, Deserializer<T> {
    /**
     * Redeclared so the single descriptor satisfies both parent interfaces.
     */
    public override val descriptor: SerialDescriptor
}
