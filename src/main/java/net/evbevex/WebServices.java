/*
 * Fire-and-forget HTTP helpers built on one shared OkHttpClient: sendErrorReport posts a device
 * and app error report as JSON, and sendSentryEvent posts a serialized event to a caller-supplied
 * URL with an auth header. Every request passes through an interceptor that sets the User-Agent.
 * Both senders enqueue the call asynchronously with errorCallback, whose handlers are all empty,
 * so neither method returns or reports a result.
 */
package net.evbevex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.ErrorReportModel;
import ir.tapsell.plus.network.ResponseWithErrorHandling;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import app.config.AppConfigHolder;
import app.json.JsonSerializer;
import logging.Logger2;
import sentry.SentryEvent;

public final class WebServices
{
	/**
	 * Content type used for both JSON request bodies.
	 */
	public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

	/**
	 * Shared by both senders; the logging interceptor is set to level NONE, so it logs nothing.
	 */
	public static final OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
																			  .addInterceptor(new Interceptor()
																			  {
																				  @Override
																				  @NonNull
																				  public final Response intercept(@NonNull final Chain chain) throws IOException
																				  {
																					  final Request request = chain.request();

																					  final Request.Builder builder = request.newBuilder();

																					  // The agent is read from AppConfigHolder on every
																					  // request, so a later change applies to subsequent
																					  // calls; a null value falls back to "Android-Agent".
																					  final String userAgent = AppConfigHolder.getInstance().userAgent;

																					  // header replaces any User-Agent already set, while
																					  // the method and body are copied over unchanged.
																					  return chain.proceed(builder
																												  .header("User-Agent", userAgent == null ? "Android-Agent" : userAgent)
																												  .method(request.method(), request.body())
																												  .build());
																				  }
																			  })
																			  .build();

	/**
	 * Builds the report on the calling thread but sends it in the background; context may be null,
	 * in which case the package name, app version and target SDK fields stay unset.
	 */
	public static void sendErrorReport(final Context context, final String message)
	{
		Logger2.info("WebServices", "sendErrorReport");

		final Request.Builder builder = new Request.Builder().url("https://api.tapsell.ir/v2/sdk-error-log");

		final JsonSerializer serializer = new JsonSerializer();

		final ErrorReportModel model = new ErrorReportModel();
		model.message = message;
		model.errorType = "PLUS_SHOW_ERROR";
		model.manufacturer = Build.MANUFACTURER;
		model.model = Build.MODEL;
		model.brand = Build.BRAND;
		model.fingerPrint = Build.FINGERPRINT;
		// The OS SDK level is also kept in a local for the version-code branch below.
		final int sdkVersion = model.osSdkVersion = Build.VERSION.SDK_INT;
		model.sdkVersionName = "2.2.4";
		model.sdkVersionCode = 200200499;
		model.sdkPluginVersion = "0.0.0";
		model.sdkBuildType = "release";
		model.sdkPlatform = "android";

		if (context != null)
		{
			model.appPackageName = context.getPackageName();

			try
			{
				final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

				// getLongVersionCode exists from API 28 on; older devices use the int versionCode
				// field.
				model.appVersionCode = sdkVersion >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
				model.appVersion = packageInfo.versionName;
				model.appTargetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
			}
			catch (final PackageManager.NameNotFoundException e)
			{
				// A missing package only logs its message; the report is still sent with whatever
				// fields were filled.
				Logger2.log(3, Logger2.createTag(""), e.getMessage(), null);
			}
		}

		final Request request = builder.post(RequestBody.create(WebServices.jsonMediaType, serializer.toJson(model)))
									   .build();

		WebServices.httpClient.newCall(request).enqueue(WebServices.errorCallback);
	}

	/**
	 * The serialized payload goes to sentryDSNUrl as given, with xSentryHeader as the
	 * X-Sentry-Auth value.
	 */
	public static void sendSentryEvent(final SentryEvent payload, final String sentryDSNUrl, final String xSentryHeader)
	{
		Logger2.info("WebServices", "sending sentry event payload");

		// Add headers to the request
		final Request request = new Request.Builder().url(sentryDSNUrl)
													 .header("X-Sentry-Auth", xSentryHeader)
													 .post(RequestBody.create(WebServices.jsonMediaType, new JsonSerializer().toJson(payload)))
													 .build();

		WebServices.httpClient.newCall(request).enqueue(WebServices.errorCallback);
	}

	/**
	 * Every outcome, whether success, failure or an error response, is ignored.
	 */
	public static final ResponseWithErrorHandling<Void, DefaultErrorModel> errorCallback = new ResponseWithErrorHandling<Void, DefaultErrorModel>()
	{
		@Override
		public final void onResponseRequest(final Call call, final Void response)
		{
		}

		@Override
		public final void onFailureRequest(final Call call, final Throwable throwable)
		{
		}

		@Override
		public final void onErrorRequest(final Call call, final DefaultErrorModel errorModel)
		{
		}
	};
}
