package ir.cynorix.delta.listeners;

/** The accept and reject answers of a dialog (payment, forced update). */
public interface PayDialogListener {
    void accepted(String answer);

    void rejected();
}
