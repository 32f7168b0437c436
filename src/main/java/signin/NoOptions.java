/*
 * Options marker whose instances all compare equal and share one hash code, so any two of them are
 * interchangeable.
 */
package signin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions {
    static {
        new Bundle();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj == this) || (obj instanceof NoOptions);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding null; 31 * 1 + 0 gives the constant 31 for every
        // instance.
        return Arrays.hashCode(new Object[]{null});
    }

    public NoOptions() {
        throw null;
    }
}
