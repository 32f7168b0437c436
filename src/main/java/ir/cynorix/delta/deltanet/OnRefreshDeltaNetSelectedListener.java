/*
 * Declares a single callback, onRefreshList, that takes no arguments and returns nothing.
 */
package ir.cynorix.delta.deltanet;

public interface OnRefreshDeltaNetSelectedListener {
    void onRefreshList();
}
