package app.json;

import com.google.gson.stream.JsonToken;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

/**
 * Wraps another adapter so that JSON null is handled here and never reaches the delegate.
 */
public final class NullSafeAdapter extends ValueAdapter<Object> {
    public final ValueAdapter delegate;

    public NullSafeAdapter(final ValueAdapter adapter) {
        delegate = adapter;
    }

    @Override
    public final Object read(final JsonInput reader) {
        // The null token is consumed so the reader moves past it before returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public final void write(final JsonOutput writer, final Object value) {
        // Null values are written as JSON null without calling the delegate.
        if (value == null)
            writer.nullValue();
        else
            delegate.write(writer, value);
    }
}
