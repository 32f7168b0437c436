/*
 * Kind for enum descriptors; EnumKindObject is the single object declared for it.
 */
package serialization.descriptors

public sealed class EnumKind private constructor() : DescriptorBase() {
    public object EnumKindObject : EnumKind()
}
