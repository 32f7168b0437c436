/*
 * Declares one callback that hands an error message string to its implementer.
 */
package ir.cynorix.delta.listener;

public interface OnEditTextChangeListener {
    void onGetError(String error);
}
