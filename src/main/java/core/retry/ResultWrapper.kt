package core.retry

import adapters.Codec
import wrappers.CancelableCall

/**
 * Stateless helper; the result depends only on descriptor.isNullable.
 */
object ResultWrapper {
    // Wraps the codec only when its descriptor does not already accept null.
    fun <T> wrapIfNeeded(codec: Codec<T>): Codec<T> =
        if (codec.descriptor.isNullable) codec else CancelableCall(codec)
}
