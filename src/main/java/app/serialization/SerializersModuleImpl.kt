/*
 * Resolves codecs from five maps fixed at construction: contextual providers by class and, keyed
 * by base class, concrete-subclass serializers, name-keyed deserializers and a default factory for
 * each direction. Registered entries are tried first and default factories second. Each lookup
 * returns null when nothing matches.
 */
package app.serialization

import adapters.Codec
import adapters.Deserializer
import adapters.Serializer
import kotlin.reflect.KClass

/**
 * Implementation of [SerializersModuleBase] that looks serializers up in class-keyed maps.
 */
public class SerializersModuleImpl(
    val contextualProviders: Map<KClass<*>, ContextualProvider>,
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, Codec<*>>>,
    val polymorphicDefaultSerializers: Map<KClass<*>, Function1<*, Serializer<*>?>>,
    val polymorphicDeserializers: Map<KClass<*>, Map<String, Codec<*>>>,
    val polymorphicDefaultDeserializers: Map<KClass<*>, (String) -> Deserializer<*>?>
) : SerializersModuleBase() {

    /**
     * Consults only the contextual provider registered for kClass and calls createSerializer on
     * every lookup. A missing provider, or a codec that fails the cast, gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> serializerByClass(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<Codec<*>>
    ): Codec<T>? {
        return (contextualProviders[kClass]?.createSerializer() as? Codec<T>)
    }

    override fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): Serializer<T>? {
        // A value that is not an instance of baseClass returns null before either map is read, so
        // a registered default factory is never invoked with it.
        if (!baseClass.isInstance(value)) return null
        @Suppress("UNCHECKED_CAST")
        return polymorphicSerializers[baseClass]?.get(value::class) as? Serializer<T>
            ?: (polymorphicDefaultSerializers[baseClass] as? (T) -> Serializer<T>?)?.invoke(value)
    }

    /**
     * Looks up the registered name first, then the default factory, which is consulted only when a
     * name is present.
     */
    @Suppress("UNCHECKED_CAST")
    override fun findPolymorphicDeserializer(
        serializedClassName: String?,
        baseClass: KClass<*>
    ): Deserializer<Any?>? =
        polymorphicDeserializers[baseClass]?.get(serializedClassName) as? Codec<Any?>
            ?: serializedClassName?.let { name ->
                (polymorphicDefaultDeserializers[baseClass] as? (String) -> Deserializer<Any?>?)?.invoke(name)
            }
}
