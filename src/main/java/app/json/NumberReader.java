package app.json;

import jsonstream.JsonInput;

/**
 * Converts the next value from the reader into a Number.
 */
public interface NumberReader {
    Number readNumber(JsonInput reader);
}
