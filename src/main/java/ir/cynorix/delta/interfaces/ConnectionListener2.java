package ir.cynorix.delta.interfaces;

/** The exit and retry buttons of the lost-connection panel (cusomviews.NetworkFaildView). */
public interface ConnectionListener2 {
    void ONExitPage();

    void ONTryAgainForNetWork();
}
