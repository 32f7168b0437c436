/*
 * Abstract base pairing a string flag with the subclass hooks onChanged and compute; setFlag
 * writes only "1" or "0".
 */
package app.state;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Holds a boolean flag stored as "1" or "0".
 */
public abstract class ToggleState<T> {

    /**
     * Public, so direct writes can bypass setFlag and store any string.
     */
    public String flag = "0";

    public abstract void onChanged(@Nullable Context context, boolean value);

    public abstract T compute();

    public final void setFlag(boolean value) {
        this.flag = value ? "1" : "0";
    }

    public final String getFlag() {
        return this.flag;
    }
}
