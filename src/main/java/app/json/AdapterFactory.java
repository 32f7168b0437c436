package app.json;

import reflect.TypeRef;

/**
 * Returns an adapter for the given type, built with the given serializer.
 */
public interface AdapterFactory {
    <T> ValueAdapter<T> create(JsonSerializer gson, final TypeRef<T> type);
}
