package ir.cynorix.delta.listeners;

/** The request filter dialog's answer: region id ("-1" for all) and date range, or cancel. */
public interface FilterRequestListener {
    void onFilterRequestInterface(String region, String fromDate, String toDate);

    void onCancel();
}
