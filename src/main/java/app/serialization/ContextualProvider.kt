package app.serialization

import adapters.Codec

/**
 * Provides a contextual [Codec] for a class.
 */
public abstract class ContextualProvider {
    /**
     * Returns the contextual [Codec].
     */
    public abstract fun createSerializer(): Codec<*>
}
