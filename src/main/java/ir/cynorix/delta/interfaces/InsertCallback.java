package ir.cynorix.delta.interfaces;

/** The splash activity's permission requests. */
public interface InsertCallback {
    void requestStoragePermissions();

    void onPermissionResult(int state);
}
