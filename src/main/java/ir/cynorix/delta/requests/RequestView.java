/*
 * An empty class with no fields or methods of its own.
 */
package ir.cynorix.delta.requests;

public class RequestView {
}
