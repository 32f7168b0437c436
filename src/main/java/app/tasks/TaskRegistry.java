/*
 * Shares one three-slot holder among unrelated uses: a cancellable handle that drops a key and
 * cancels a scheduled future, a source handle that combines three nested sources, an API-client
 * holder, a config holder and a set of three empty task maps. Each interface method casts the
 * slots to the types its own use expects. Callers must therefore pair each method with the
 * constructor that filled the slots with the matching types.
 */
package app.tasks;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import ir.dorravo.internal.c_2;
import ir.dorravo.internal.l;

import util.TaskMap;

import metrix.network.MetrixApi;

import app.network.HttpClientHolder;

import messaging.bridge.BundleAdapter;

import tasks.Cancellable;
import tasks.CancelEvent;

import tracking.attribution.SdkSignatureHolder;
import tracking.attribution.ToggleableConfig;
import tracking.attribution.UserIdStore;

import results.ResultFactory;

import sources.SourceHandle;
import sources.SourceResults;

import checks.NullChecks;

// Holds three values whose meaning depends on the constructor that was used.
public final class TaskRegistry implements Cancellable, SourceHandle {
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRegistry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Checks moshi for null before anything is stored, then builds the API client kept in the
     * third slot. The base URL ends with a slash, which Retrofit requires.
     */
    public TaskRegistry(UserIdStore userIdStore, SdkSignatureHolder sdkSignatureHolder, c_2 moshi) {
        NullChecks.checkParameter(moshi, "moshi");
        this.first = userIdStore;
        this.second = sdkSignatureHolder;
        this.third = new Retrofit.Builder().baseUrl("https://analytics.dorravo.ir/").addConverterFactory(MoshiConverterFactory.create(moshi.a)).callbackExecutor(l.a).client(HttpClientHolder.client).build().create(MetrixApi.class);
    }

    /**
     * Only the reader is null-checked; the other two arguments are stored as given, null included.
     */
    public TaskRegistry(BundleAdapter manifestReader, ToggleableConfig toggleableConfig, SdkSignatureHolder sdkSignatureHolder) {
        NullChecks.checkParameter(manifestReader, "manifestReader");
        this.first = manifestReader;
        this.second = toggleableConfig;
        this.third = sdkSignatureHolder;
    }

    @Override
    public final void cancelPending(CancelEvent cancelEvent) {
        com.google.android.gms.cloudmessaging.a_2 client = (com.google.android.gms.cloudmessaging.a_2) this.first;
        String key = (String) this.second;
        Future future = (ScheduledFuture) this.third;
        synchronized (client.a) {
            client.a.remove(key);
        }
        future.cancel(false);
    }

    @Override
    public final Object toResult() {
        return new ResultFactory(SourceResults.fromHandle((SourceHandle) this.first), SourceResults.fromHandle((SourceHandle) this.second), SourceResults.fromHandle((SourceHandle) this.third));
    }

    /**
     * Each slot gets its own empty TaskMap built with argument 0.
     */
    public TaskRegistry() {
        this.first = new TaskMap<>(0);
        this.second = new TaskMap<>(0);
        this.third = new TaskMap<>(0);
    }
}
