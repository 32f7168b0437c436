/*
 * Wraps another descriptor and ties it to a class, passing every structural query (kind, elements,
 * nullability) through to the original. Only serialName changes, and equality requires both the
 * original and the class to match.
 */
package serialization.descriptors

import kotlin.reflect.KClass

class ContextDescriptor(
    original: SerialDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor {
    val original: SerialDescriptor = original

    /**
     * Computed once at construction. Original "Box" with class Foo gives "Box<Foo>"; a class
     * without a simple name gives "Box<null>".
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override val isNullable: Boolean get() = original.isNullable

    override val kind: DescriptorBase get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun equals(other: Any?): Boolean {
        if (other !is ContextDescriptor) return false
        return original == other.original && kClass == other.kClass
    }

    override fun hashCode(): Int {
        // Mixes the class hash with the derived name, which already embeds the original's serial
        // name.
        var result = kClass.hashCode()
        result = 31 * result + serialName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
