package app.json;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

/**
 * Reads and writes values of type T on a streaming JSON reader and writer.
 */
public abstract class ValueAdapter<T> {
    public abstract T read(final JsonInput reader);

    public abstract void write(final JsonOutput writer, final T value);
}
