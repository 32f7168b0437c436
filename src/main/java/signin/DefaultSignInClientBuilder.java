/*
 * Factory that the API framework calls to build a sign-in client; it passes the context, looper,
 * settings and callbacks unchanged to DefaultSignInClient. The options are cast to
 * SignInApi.SignInOptions, so a non-null options object of another type throws ClassCastException.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import apicommon.ApiClientSettings;

import authclient.DefaultSignInClient;

public final class DefaultSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings clientSettings, Api.ApiOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new DefaultSignInClient(context, looper, clientSettings, (SignInApi.SignInOptions) options, connectionCallbacks, failedListener);
    }
}
