/*
 * Sealed set of primitive value kinds, one object each from UnitKind to CharKind. toString gives
 * names such as "IntKind", and a when over them can be exhaustive.
 */
package serialization.descriptors

public sealed class PrimitiveKind : DescriptorBase() {

    public object UnitKind : PrimitiveKind()

    public object ByteKind : PrimitiveKind()

    public object ShortKind : PrimitiveKind()

    public object IntKind : PrimitiveKind()

    public object LongKind : PrimitiveKind()

    public object FloatKind : PrimitiveKind()

    public object DoubleKind : PrimitiveKind()

    public object BooleanKind : PrimitiveKind()

    public object CharKind : PrimitiveKind()
}
