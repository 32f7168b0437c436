package ir.cynorix.delta.listeners;

/** The filter dialog's apply and cancel. */
public interface DoFilterListener {
    void onApplyFilter();

    void onCancelFilter();
}
