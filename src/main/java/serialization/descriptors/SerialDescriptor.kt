/*
 * Describes a serialized type by its name, kind, nullability and elements. Each element is
 * addressed by an index from 0 to elementsCount minus 1.
 */
package serialization.descriptors

public interface SerialDescriptor {
    public val serialName: String

    public val kind: DescriptorBase

    public val elementsCount: Int

    public val isNullable: Boolean

    public fun getElementName(index: Int): String

    public fun getElementDescriptor(index: Int): SerialDescriptor

    public fun isElementOptional(index: Int): Boolean
}
