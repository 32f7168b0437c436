/*
 * Declares one callback, nextItem, which takes no arguments and returns nothing.
 */
package ir.cynorix.delta.listener;

public interface OnNextItemGuideViewListener {
	void nextItem();
}
