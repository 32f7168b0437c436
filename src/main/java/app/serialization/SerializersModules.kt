/*
 * Holds one shared module with no registrations, so every lookup on it returns null.
 */
package app.serialization

public object SerializersModules {
    public val EMPTY: SerializersModuleImpl = SerializersModuleImpl(
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap()
    )
}
