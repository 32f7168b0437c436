/*
 * Base for one-type JSON adapters; read and write declare no checked exceptions, so
 * implementations wrap I/O failures.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class ValueAdapter<T> {
    public abstract T read(final JsonReader reader);

    public abstract void write(final JsonWriter writer, final T value);
}
