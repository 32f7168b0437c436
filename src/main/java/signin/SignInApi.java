/*
 * Defines the sign-in Api descriptor at class load by pairing a new client key with
 * SignInClientBuilder. The nested SignInOptions copies an enabled flag and an optional account
 * name from a Builder, and its equality and hash use those two fields plus a constant null slot.
 */
package signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

import apicommon.EqualityHelper;

import java.util.Arrays;

public final class SignInApi {
    @NonNull
    public static final Api<GoogleSignInOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();

        new DefaultSignInClientBuilder();

        SignInClientBuilder clientBuilder = new SignInClientBuilder();

        // Reading the field makes sure the proxy API is set up first
        Api<NoOptions> proxyApi = ProxyApi.API;

        API = new Api<>("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }

    @Deprecated
    public static final class SignInOptions implements Api.ApiOptions {

        @NonNull
        public static final SignInOptions DEFAULT;
        public final boolean enabled;

        @Nullable
        public final String accountName;

        static {
            // A fresh Builder leaves enabled false and accountName null, so DEFAULT has exactly
            // those values.
            Builder builder = new Builder();
            DEFAULT = new SignInOptions(builder);
        }

        public SignInOptions(@NonNull Builder builder) {
            // Builder.enabled is a Boolean that is unboxed here, so a builder whose enabled was
            // set to null throws NullPointerException.
            enabled = builder.enabled;
            accountName = builder.accountName;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SignInOptions)) {
                return false;
            } else {
                SignInOptions signInOptions = (SignInOptions) obj;
                signInOptions.getClass();
                // Two options are equal when their enabled flags match and EqualityHelper treats
                // their account names as equal.
                return EqualityHelper.equal(null, null) && this.enabled == signInOptions.enabled && EqualityHelper.equal(this.accountName, signInOptions.accountName);
            }
        }

        @Override
        public final int hashCode() {
            // Matches equals. For DEFAULT it hashes [null, FALSE, null]: 31, then 31 * 31 + 1237 =
            // 2198, then 31 * 2198 + 0 = 68138.
            return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.accountName});
        }

        @Deprecated
        public static final class Builder {
            @NonNull
            public Boolean enabled = Boolean.FALSE;

            @Nullable
            public String accountName;

            public Builder() {
            }

            /**
             * Copy constructor that starts from existing options so a caller can change one field;
             * a null argument throws NullPointerException at getClass().
             */
            public Builder(@NonNull SignInOptions signInOptions) {
                SignInOptions signInOptions2 = SignInOptions.DEFAULT;
                signInOptions.getClass();
                this.enabled = signInOptions.enabled;
                this.accountName = signInOptions.accountName;
            }
        }
    }
}
