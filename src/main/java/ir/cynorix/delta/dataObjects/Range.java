/*
 * Pairs an integer value with its display text in a small mutable holder read and changed through
 * getters and setters.
 */
package ir.cynorix.delta.dataObjects;

public class Range {

    int Value;
    String Text;

    public Range(int value, String text) {
        Value = value;
        Text = text;
    }

    public String getText() {
        return Text;
    }

    public int getValue() {
        return Value;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(int value) {
        Value = value;
    }
}
