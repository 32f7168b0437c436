/*
 * Holds the proxy Api descriptor, built once at class load from a new client key and a
 * ProxyClientBuilder.
 */
package signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

public final class ProxyApi {
    @NonNull
    public static final Api<NoOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ProxyClientBuilder clientBuilder = new ProxyClientBuilder();
        API = new Api<>("Auth.PROXY_API", clientBuilder, clientKey);
    }
}
