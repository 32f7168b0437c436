/*
 * Wraps another ValueAdapter so that JSON null and Java null are handled here and the delegate
 * only sees non-null values. IOExceptions from these null checks are rethrown as unchecked
 * JsonIOException, because ValueAdapter methods declare no checked exceptions.
 */
package app.json;

import java.io.IOException;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NullSafeAdapter extends ValueAdapter<Object> {
    public final ValueAdapter delegate;

    public NullSafeAdapter(final ValueAdapter adapter) {
        delegate = adapter;
    }

    @Override
    public final Object read(final JsonReader reader) {
        try {
            // peek does not consume the token; nextNull consumes it so the reader moves past the
            // null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return delegate.read(reader);
    }

    @Override
    public final void write(final JsonWriter writer, final Object value) {
        if (value == null) {
            try {
                writer.nullValue();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } else
            delegate.write(writer, value);
    }
}
