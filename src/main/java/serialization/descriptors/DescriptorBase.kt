/*
 * Sealed root of descriptor kinds; each kind's text and hash come from its class's simple name.
 */
package serialization.descriptors

public sealed class DescriptorBase {
    public object ObjectKind : DescriptorBase()

    public object ListKind : DescriptorBase()

    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString() = this::class.simpleName!!
}
