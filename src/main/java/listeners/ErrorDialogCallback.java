/*
 * Callback that receives the error dialog fragment through onError.
 */
package listeners;

import ir.cynorix.delta.presentation.dialogs.ErrorDialogFragment;

public interface ErrorDialogCallback {
    void onError(ErrorDialogFragment fragment);
}
