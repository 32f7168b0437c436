/*
 * Builds the ProxyApiClient and passes every argument through unchanged except the options, which
 * are cast to NoOptions. A non-null options object of another type throws ClassCastException here.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import apicommon.ApiClientSettings;

import apiconnection.ConnectionCallback;
import apiconnection.ConnectionFailureListener;

import proxyclient.ProxyApiClient;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings clientSettings, Api.ApiOptions options, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
    return new ProxyApiClient(context, looper, clientSettings, (NoOptions) options, connectionCallback, failureListener);
  }
}
