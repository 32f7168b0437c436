/*
 * An Encoder fixed to write its value through a ValueEncoderContext.
 */
package app.encoding;

public interface TypedEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
