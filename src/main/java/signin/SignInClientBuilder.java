/*
 * Builds the GoogleSignInApiClient and passes the context, looper, settings and callbacks through
 * unchanged. The options are cast to GoogleSignInOptions: null passes the cast, while an object of
 * another type throws ClassCastException.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import apicommon.ApiClientSettings;

import googlesignin.GoogleSignInApiClient;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings clientSettings, @Nullable Api.ApiOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
      return new GoogleSignInApiClient(context, looper, clientSettings, (GoogleSignInOptions) options, connectionCallbacks, failedListener);
  }
}
