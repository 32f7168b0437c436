package ir.cynorix.delta.listeners;

/** The option picked in a choice dialog (0 cancel, 1 and 2 the two choices). */
public interface ChoiceListener {
    void onChoice(int choice);
}
