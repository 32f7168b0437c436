/*
 * Receives the result of a waterfall fetch started when runWaterfall2 had no parsed waterfall for
 * the zone. On success it resumes the waterfall through runWaterfall2, unless the activity is dead
 * by then. On failure it sends an error event built from the activity and the message, then fails
 * the ad request through WaterfallManager.notifyRequestFailed.
 */
package app.ads.waterfall;

import android.app.Activity;

import callback.ResponseCallback;

import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.n_2;

import sentry.SentryEventBuilder;
import sentry.SentryReporter;

import logging.Logger2;

import util.ActivityUtil;

import net.evbevex.WebServices;

public final class WaterfallCallback extends ResponseCallback {
    public final WaterfallManager manager;
    public final Activity activity;
    public final AdRequestParameters parameters;

    @Override
    public final void onFetchSuccess() {
        // The fetch completes asynchronously, so the activity may have been destroyed in the
        // meantime; the request is then failed instead of starting ad networks with a dead
        // activity.
        if (ActivityUtil.isDead(this.activity)) {
            WaterfallManager.notifyRequestFailed(this.parameters, "Get Waterfall Takes So Long, and Activity is Dead!");
        } else {
            manager.runWaterfall2(activity, parameters);
        }
    }

    @Override
    public final void onFetchFailed(String error) {
        // Creates the shared reporter lazily, checking the field again under the class lock before
        // creating it.
        if (SentryReporter.instance == null) {
            synchronized (SentryReporter.class) {
                if (SentryReporter.instance == null) {
                    SentryReporter.instance = new SentryReporter();
                }
            }
        }
        Activity activity = this.activity;
        String message = androidx.appcompat.view.a_2.j("No Waterfall in Cache and Waterfall API has Error: ", error);
        ir.tapsell.plus.n.a_2 level = ir.tapsell.plus.n.a_2.ERROR;
        try {
            String sentryURL;
            // The configured endpoint is used only when both it and the auth header built from it
            // are non-null; otherwise the built-in endpoint and header below are used.
            if (n_2.a() != null) {
                sentryURL = n_2.a().getSentryURL();
            } else {
                sentryURL = null;
            }
            String authHeader = SentryReporter.buildAuthHeader(sentryURL);
            if (sentryURL != null && authHeader != null) {
                WebServices.sendSentryEvent(SentryEventBuilder.build(activity, message, level), sentryURL, authHeader);
            } else {
                WebServices.sendSentryEvent(SentryEventBuilder.build(activity, message, level),
                        "https://YOUR_SENTRY_KEY@sentry.example/api/64/store/",
                        "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=YOUR_SENTRY_KEY");
            }
        } catch (Throwable e) {
            // Any failure while building or sending the event is only logged, so the failure
            // notice below is still delivered.
            String errorMessage = e.getMessage();
            Logger2.log(6, Logger2.buildTag(""), errorMessage, e);
        }
        // The caller gets the same text that was put into the error event.
        WaterfallManager.notifyRequestFailed(this.parameters, "No Waterfall in Cache and Waterfall API has Error: " + error);
    }

    public WaterfallCallback(Activity activity, AdRequestParameters parameters, WaterfallManager manager) {
        this.manager = manager;
        this.activity = activity;
        this.parameters = parameters;
    }
}
