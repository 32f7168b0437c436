/*
 * One final class acts as many small callbacks: each constructor stores a target and a kind, and
 * each interface method casts target to the type it needs. Only apply and onComplete branch on
 * kind; apply posts gzip-compressed JSON over HttpURLConnection, groups cursor rows into a map of
 * metadata sets, or runs a SQL statement and then purges over-retried events. The other methods
 * work on target directly, except then, which maps a reply Bundle to a string. apply, then and
 * accept rethrow any failure unchanged through sneakyThrow.
 */
package app.backend;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.play.core.splitinstall.internal.zzbx;
import com.google.firebase.encoders.EncodingException;

import app.network.HttpClientHolder;
import app.network.MetrixApi;

import logging.MainThreadHolder;

import persistence.EventStore;

import analytics.AppService;
import analytics.ResponseListener;

import api.ResultCallback;

import binding.ServiceWrapper;

import errors.ErrorCodes;

import intrinsics.Intrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import parsing.ErrorElementHandler;

import messaging.bridge.BundleAdapter;
import playcore.ElementHandler;
import playcore.ServiceHandler;
import playcore.XmlParser;

import protocol.LogResponse;

import queue.WorkQueue;

import remote.RemoteClient;
import remote.ResultBinder;
import remote.ServiceStub;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import service.ClientWrapper;
import service.RemoteService;

import splitinstall.InstallContext;
import splitinstall.InstallService;

import tasks.CancelEvent;
import tasks.Cancellable;
import tasks.ResultSink;
import tasks.TaskCompletionSource;

public final class BackendTask
implements EventStore.Operation,
ResultCallback,
ResponseListener,
ServiceWrapper,
ElementHandler,
XmlParser,
Cancellable,
ResultSink {
public final Object target;
/**
 * Read only by apply (0 and 1 have their own branches, any other value runs the SQL branch) and
 * onComplete (9 counts a latch down, any other value completes a queue item).
 */
public final int kind;

public BackendTask(ir.dorravo.internal.h_2 serverConfig) {
    this.kind = 14;
    Intrinsics.checkNotNullParameter((Object)serverConfig, "serverConfig");
    this.target = serverConfig;
}

/**
 * Kind 13 keeps only the generated API proxy, built with a Moshi converter, the shared HTTP client
 * and a callback executor; the Retrofit instance itself is not stored.
 */
public BackendTask(ir.dorravo.internal.c_2 moshiProvider) {
    this.kind = 13;
    Retrofit retrofit = new Retrofit.Builder()
    .baseUrl("https://cdn.dorravo.ir/")
    .addConverterFactory(MoshiConverterFactory.create(moshiProvider.a))
    .callbackExecutor(ir.dorravo.internal.l.a)
    .client(HttpClientHolder.client)
    .build();
    this.target = retrofit.create(MetrixApi.class);
}

public BackendTask(final ByteBuffer byteBuffer) {
    this.kind = 6;
    // Index 0 of the slice is the caller's current position and its capacity is the bytes
    // remaining then, e.g. position 10 and limit 110 give capacity 100; its own position and limit
    // can move without touching the caller's buffer.
    final ByteBuffer slice = byteBuffer.slice();
    this.target = slice;
}

public BackendTask(final Context context) {
    this.kind = 12;
    Intrinsics.checkNotNullParameter((Object)context, "context");
    this.target = context;
}

public BackendTask(final Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

@Override
public final void onResponse(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
    ((AppService)this.target).handleResponse(s, n, t, array, map);
}

@Override
public final Object apply(Object o) {
  try {
    switch (this.kind) {
      case 0: {
        // Sends the gzip-compressed request and reads the backend's reply.
        TransportBackend backend = (TransportBackend)this.target;
        TransportBackend.Request request = (TransportBackend.Request)o;
        MainThreadHolder.logDebug(request.url, "CctTransportBackend", "Making request to: %s");
        HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
        // Connect timeout is fixed at 30 seconds while the read timeout comes from the backend;
        // redirects are not followed, so a 3xx comes back below with its Location.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
          connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the GZIPOutputStream at the end of this block writes the gzip trailer before the
        // response code is requested.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
          backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
        }
        catch (ConnectException | UnknownHostException e) {
          // Connection failures become a synthetic 500 with no redirect and a 0 ms wait; this
          // catch must precede the IOException one, since both types subclass IOException.
          Log.e(MainThreadHolder.getTag("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
          return new TransportBackend.Response(500, null, 0L);
        }
        catch (EncodingException | IOException e) {
          // Encoding or other write failures become a synthetic 400; I/O errors after this block
          // reach the outer catch instead.
          Log.e(MainThreadHolder.getTag("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
          return new TransportBackend.Response(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Log.i(MainThreadHolder.getTag("CctTransportBackend"), "Status Code: " + responseCode);
        Log.i(MainThreadHolder.getTag("CctTransportBackend"), "Content-Type: " + connection.getHeaderField("Content-Type"));
        Log.i(MainThreadHolder.getTag("CctTransportBackend"), "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
          // Any non-redirect code other than 200 returns without reading the body, e.g. 503 gives
          // Response(503, null, 0).
          if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
          }
          try (InputStream inputStream = connection.getInputStream();
               InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                       ? new GZIPInputStream(inputStream) : inputStream) {
            // The reply is gunzipped only when its Content-Encoding is exactly gzip, and only its
            // wait time is kept.
            long waitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).waitMillis;
            return new TransportBackend.Response(responseCode, null, waitMillis);
          }
        }
        String location = connection.getHeaderField("Location");
        return new TransportBackend.Response(responseCode, new URL(location), 0L);
      }
      case 1: {
        Map map = (Map)this.target;
        Cursor cursor = (Cursor)o;
        // Column 0 is the id key and columns 1 and 2 form the metadata; a set is created on an
        // id's first row, so rows sharing an id collect in one set, and an empty cursor leaves the
        // map unchanged.
        while (cursor.moveToNext()) {
          long id = cursor.getLong(0);
          Set set = (Set)map.get(id);
          if (set == null) {
            set = new HashSet<>();
            map.put(id, set);
          }
          set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
      }
      default: {
        String statement = (String)this.target;
        SQLiteDatabase database = (SQLiteDatabase)o;
        // Every kind other than 0 and 1 ends here, with target holding the SQL to run.
        database.compileStatement(statement).execute();
        // Runs after the statement, so any event at 16 or more attempts afterward, including rows
        // the statement just changed, is removed in the same call.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
      }
    }
  }
  catch (Throwable thrown) {
    throw sneakyThrow(thrown);
  }
}

/**
 * Keys are tried in the order registration_id, unregistered, error, so a bundle holding both an id
 * and an error yields the id.
 */
@Override
public final Object then(CancelEvent cancelEvent) {
  try {
    Bundle bundle = (Bundle)cancelEvent.getResult(IOException.class);
    if (bundle == null) {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    String string = bundle.getString("registration_id");
    if (string != null) {
        return string;
    }
    string = bundle.getString("unregistered");
    if (string != null) {
        return string;
    }
    string = bundle.getString("error");
    // RST is renamed to INSTANCE_ID_RESET; any other error text becomes the exception message as
    // is.
    if ("RST".equals(string)) {
        throw new IOException("INSTANCE_ID_RESET");
    }
    if (string != null) {
        throw new IOException(string);
    }
    // With no known key, the bundle is logged with a stack trace and then treated like a missing
    // one.
    String valueOf = String.valueOf(bundle);
    Log.w("FirebaseInstanceId", "Unexpected response: " + valueOf, new Throwable());
    throw new IOException("SERVICE_NOT_AVAILABLE");
  }
  catch (Throwable thrown) {
    throw sneakyThrow(thrown);
  }
}

@Override
public final InstallService wrap(InstallService service) {
  InstallContext context = (InstallContext)this.target;
  // The given service and the stored context go into a ServiceHandler, and what zzbx.c returns for
  // it is cast back to InstallService.
  return (InstallService)zzbx.c(new ServiceHandler(service, context));
}

@Override
public final void accept(com.google.android.gms.common.api.a_2.e_2 binder, Object taskCompletionSource) {
  try {
    RemoteClient client = (RemoteClient)binder;
    TaskCompletionSource source = (TaskCompletionSource)taskCompletionSource;
    ServiceStub stub = (ServiceStub)client.getService();
    ResultBinder callback = new ResultBinder(source, 1);
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(stub.descriptor);
    data.writeStrongBinder(callback);
    Parcel reply = Parcel.obtain();
    try {
        // Flag 0 makes a blocking two-way call, so reply is filled before readException rethrows
        // any exception the remote side recorded.
        stub.remote.transact(1, data, reply, 0);
        reply.readException();
    }
    finally {
        // Both parcels go back to the pool whether or not the call throws.
        data.recycle();
        reply.recycle();
    }
  }
  catch (Throwable thrown) {
    throw sneakyThrow(thrown);
  }
}

@Override
public final void feedIntoDigests(MessageDigest[] digests, long offset, int size) {
  ByteBuffer byteBuffer;
  // Setting limit and position mutates the shared slice, so the lock stops callers interleaving
  // them; the slice taken inside is private to this call.
  synchronized ((ByteBuffer)this.target) {
      ByteBuffer source = (ByteBuffer)this.target;
      // offset + size must fit within the capacity or limit throws; limit is set first so position
      // never passes it. Example: offset 100, size 50 gives limit 150, position 100, a 50-byte
      // view.
      int n = (int) offset;
      source.limit(n + size);
      source.position(n);
      byteBuffer = source.slice();
  }
  int i = 0;
  
  while(i < digests.length) {
      // update consumes the buffer up to its limit, so position is reset for each digest to see
      // the same bytes.
      byteBuffer.position(0);
      digests[i].update(byteBuffer);
      i++;
  }
}

/**
 * The event is not examined; kind 9 expects a CountDownLatch target and any other kind a queue
 * item completed with null.
 */
@Override
public final void onComplete(CancelEvent event) {
  switch (this.kind) {
    case 9: {
      CountDownLatch latch = (CountDownLatch)this.target;
      latch.countDown();
      return;
    }
    default: {
      WorkQueue.Item item = (WorkQueue.Item)this.target;
      item.completion.complete(null);
      return;
    }
  }
}

@Override
public final long size() {
  return ((ByteBuffer)this.target).capacity();
}

@Override
public final void handle() {
  BundleAdapter adapter = (BundleAdapter)this.target;
  int n = 0;
  while (n < adapter.parser.getAttributeCount()) {
    String name = adapter.parser.getAttributeName(n);
    // Names match exactly; without the attribute the builder's code is untouched, and if it
    // repeats the last value wins.
    if ("defaultErrorCode".equals(name)) {
      adapter.builder.setErrorCode(ErrorCodes.fromString(adapter.parser.getAttributeValue(n)));
    }
    ++n;
  }
  adapter.forEachElement("split-install-error", new ErrorElementHandler(adapter));
}

public final RemoteService getTaskResult() {
  ClientWrapper wrapper = (ClientWrapper)this.target;
  return (RemoteService)wrapper.getService();
}

// Rethrows checked exceptions without declaring them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // T is inferred as RuntimeException where called, so the unchecked cast lets any throwable
  // escape; the method never returns normally.
  throw (T) thrown;
}
}
