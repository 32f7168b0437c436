/*
 * Declares polymorphic lookups: a deserializer chosen by a serialized class name under a base
 * class, and a serializer chosen by a value under a base class.
 */
package app.serialization

import adapters.Deserializer
import adapters.Serializer
import kotlin.reflect.KClass

public abstract class SerializersModuleBase {

    public abstract fun findPolymorphicDeserializer(
        serializedClassName: String?,
        baseClass: KClass<*>
    ): Deserializer<Any?>?

    @Suppress("UNCHECKED_CAST")
    public abstract fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): Serializer<T>?
}
