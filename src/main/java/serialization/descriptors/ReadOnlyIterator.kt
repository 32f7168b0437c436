package serialization.descriptors

class ReadOnlyIterator(val descriptor: SerialDescriptor) :
    Iterator<String> {
    /**
     * Counts down the remaining elements; with 3 elements it reads indices 0, 1, 2.
     */
    var index: Int = descriptor.elementsCount

    override fun hasNext(): Boolean = index > 0

    // Yields element names from the first to the last one.
    override fun next(): String = descriptor.getElementName(descriptor.elementsCount - index--)
}
