/*
 * Callbacks through which the fragment reports change flags and reads pending ones.
 */
package ir.cynorix.delta.deltanet;

public interface DeltaNetListChangeInteface {
    void onChangeDataInDeltanet(boolean isChange);

    void onChangeDataInDeltanetSelected(boolean isChange);

    boolean getChangeDeltanet();

    boolean getChangeDeltanetSelected();

    boolean onIsFirst(boolean isFirst);
}
