/*
 * Factory contract that produces a ValueAdapter for a given Gson instance and type token.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {
    <T> ValueAdapter<T> create(Gson gson, final TypeToken<T> type);
}
