package ir.cynorix.delta.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import ir.cynorix.delta.R;

/**
 * The welcome message shown once after install: a title, a text and an OK button. Written from
 * its caller (the shell).
 */
public class WellComeDialog extends CustomDialog {

    public WellComeDialog(@NonNull Context context) {
        super(context);
        setOkListener(context.getString(R.string.ok), v -> dismiss());
    }
}
