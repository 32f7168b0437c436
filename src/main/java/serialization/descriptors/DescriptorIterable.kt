/*
 * Lets a descriptor's element names be looped over; each iterator() call starts a fresh pass.
 */
package serialization.descriptors

class DescriptorIterable(val descriptor: SerialDescriptor) :
    Iterable<String> {
    override fun iterator(): Iterator<String> = ReadOnlyIterator(descriptor)
}
