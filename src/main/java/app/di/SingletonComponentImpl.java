/*
 * Application-wide component that owns the ContextModule and twelve provider fields. Each field is
 * a wrapped SingletonProvider whose id picks one case in a single switch. Cases look up their
 * dependencies through this component's fields when they run, so one request walks a chain; for
 * example, the main Retrofit needs the HTTP client, the JSON serializer and the base URL. There
 * are two HTTP stacks, a main stack and a media stack that adds a session interceptor. The
 * component also fills AppCore's fields and hands out builders for the service and
 * activity-retained scopes.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.json.JsonSerializer;
import app.settings.SettingsCache;
import app.settings.SettingsStore;

import checks.NullChecks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.ihsanbal.logging.Level;

import config.PreferenceConfig;

import httplog.RequestLogInterceptor;

import interceptors.DefaultInterceptor;
import interceptors.SessionInterceptor;

import ir.cynorix.delta.domain.room.AppDatabase;
import ir.cynorix.delta.utils.core.AppCore;

import java.util.concurrent.TimeUnit;

import modules.ContextModule;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import providers.ScopedProvider;
import providers.ValueProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import storage.KeyValueStore;

import utils.Shared;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * Source of the raw Context; cases 1 and 11 read it directly, not through contextProvider.
     */
    public final ContextModule appModule;
    /**
     * Self reference given to the builders returned by a() and d().
     */
    public final SingletonComponentImpl self;

    /**
     * Holds the application context from case 1, which cases 0, 5 and 8 read.
     */
    public ValueProvider<Context> contextProvider;

    /**
     * The SettingsStore from case 0; FragmentComponentImpl, FcmServiceComponent and
     * inject(AppCore) also read it.
     */
    public ValueProvider<SettingsStore> cacheProvider;

    public ValueProvider<String> baseUrlProvider;

    public ValueProvider<OkHttpClient> okHttpClientProvider;

    public ValueProvider<JsonSerializer> gsonProvider;

    public ValueProvider<PreferenceConfig> jsonUtilsProvider;

    public ValueProvider<Retrofit> retrofitProvider;

    public ValueProvider<OkHttpClient> mediaOkHttpClientProvider;

    public ValueProvider<String> mediaBaseUrlProvider;

    public ValueProvider<Retrofit> mediaRetrofitProvider;

    public ValueProvider<SettingsCache> tagCacheProvider;

    public ValueProvider<AppDatabase> appDatabaseProvider;

    /**
     * The constructor only wires providers and calls no get(), so fields can be assigned out of
     * dependency order (gson before cache, retrofit before its base URL). Any get() is safe once
     * every field is set, because each case reads its sibling providers at call time.
     */
    public SingletonComponentImpl(final ContextModule appModule) {
        this.self = this;
        this.appModule = appModule;
        this.contextProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 1));
        this.gsonProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 3));
        this.jsonUtilsProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 2));
        this.cacheProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 0));
        this.okHttpClientProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 5));
        this.baseUrlProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 6));
        this.retrofitProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 4));
        this.mediaOkHttpClientProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 8));
        this.mediaBaseUrlProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 9));
        this.mediaRetrofitProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 7));
        this.tagCacheProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 10));
        this.appDatabaseProvider = ScopedProvider.wrap(new SingletonProvider<>(this, 11));
    }

    @Override
    public final ImmutableSet getContextFixFlags() {
        return ImmutableSet.of();
    }

    @Override
    public final ServiceComponentBuilder d() {
        // Each call makes a new builder, and every one of them points at this same component.
        return new ServiceComponentBuilder(this.self);
    }

    @Override
    public final void inject(AppCore appCore) {
        // The worker factory is built from an empty map, so it has no worker-specific factories to
        // look up.
        appCore.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
        // This is the same settings store provider that fragments and the FCM service read.
        appCore.appCache = this.cacheProvider.get();
    }

    @Override
    public final ActivityRetainedBuilder a() {
        return new ActivityRetainedBuilder(this.self);
    }

    /**
     * One class serves all twelve providers. The id fixed at construction picks the case in get(),
     * and because the cast is unchecked, the receiving field's type must agree with that case.
     */
    public static final class SingletonProvider<T> implements ValueProvider<T> {

        public final int id;

        public final SingletonComponentImpl singletonComponent;

        public SingletonProvider(final SingletonComponentImpl singletonComponent, final int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @Override
        public final T get() {
            // Ids: 0 settings store, 1 app context, 2 PreferenceConfig, 3 JsonSerializer, 4 main
            // Retrofit, 5 main client, 6 main base URL, 7 media Retrofit, 8 media client, 9 media
            // base URL, 10 SettingsCache, 11 AppDatabase.
            final int id = this.id;
            switch (id) {
                default: {
                    // Runs for ids outside 0 to 11; for example, id 12 throws AssertionError(12).
                    throw new AssertionError(this.id);
                }
                case 11: {
                    // Reads the module's context directly and leaves creating the database
                    // instance to AppDatabase.Companion.getInstance.
                    final Context context = this.singletonComponent.appModule.context;
                    Shared.checkProvided(context);
                    final AppDatabase instance = AppDatabase.Companion.getInstance(context);
                    Shared.checkProvided(instance);
                    return (T) instance;
                }
                case 10: {
                    return (T) new SettingsCache();
                }
                case 9: {
                    // Retrofit rejects a base URL whose path does not end in a slash, so this
                    // value must keep its final '/'; the same holds for case 6.
                    return (T) "https://mag.portal.example/wp-json/press/";
                }
                case 8: {
                    // The media client needs both the context and the settings store because its
                    // SessionInterceptor is built from them.
                    final Context context = this.singletonComponent.contextProvider.get();
                    final SettingsStore cache = this.singletonComponent.cacheProvider.get();
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(cache, "cache");
                    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    final TimeUnit unit = TimeUnit.SECONDS;
                    // OkHttp runs application interceptors in the order they are added, so
                    // SessionInterceptor acts on each request before the logging interceptor added
                    // below sees it.
                    final OkHttpClient.Builder configured = builder.connectTimeout(15L, unit).readTimeout(15L, unit)
                            .writeTimeout(20L, unit).connectionSpecs(Shared.listOfOne(ConnectionSpec.COMPATIBLE_TLS))
                            .addInterceptor(new SessionInterceptor(context, cache));
                    final RequestLogInterceptor.Builder logBuilder = new RequestLogInterceptor.Builder();
                    final Level level = Level.BASIC;
                    NullChecks.checkArgument(level, "level");
                    logBuilder.level = level;
                    logBuilder.logType = 3;
                    logBuilder.requestTag = "request";
                    logBuilder.responseTag = "response";
                    // This connectionSpecs call replaces the COMPATIBLE_TLS list set above, so the
                    // built client allows only cleartext and modern TLS connections.
                    final OkHttpClient client = configured.addInterceptor(new RequestLogInterceptor(logBuilder))
                            .connectionSpecs(Shared.listOfAll(new ConnectionSpec[]{ConnectionSpec.CLEARTEXT,
                            ConnectionSpec.MODERN_TLS})).build();
                    Shared.checkProvided(client);
                    return (T) client;
                }
                case 7: {
                    // All three dependencies (case 8 client, case 3 serializer, case 9 URL) are
                    // fetched before any of them is checked.
                    final OkHttpClient client = this.singletonComponent.mediaOkHttpClientProvider.get();
                    final JsonSerializer gson = this.singletonComponent.gsonProvider.get();
                    final String baseUrl = this.singletonComponent.mediaBaseUrlProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    NullChecks.checkParameter(gson, "gSon");
                    NullChecks.checkParameter(baseUrl, "baseURL");
                    // The converter draws on the same gsonProvider as the main Retrofit in case 4.
                    final Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
                    NullChecks.checkExpression(retrofit, "build(...)");
                    return (T) retrofit;
                }
                case 6: {
                    return (T) "https://api.portal.example/api/";
                }
                case 5: {
                    // This case fetches the context and store like case 8 but attaches
                    // DefaultInterceptor instead of SessionInterceptor; the timeouts, logging and
                    // connection specs match case 8.
                    final Context context = this.singletonComponent.contextProvider.get();
                    final SettingsStore cache = this.singletonComponent.cacheProvider.get();
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(cache, "cache");
                    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    final TimeUnit unit = TimeUnit.SECONDS;
                    final OkHttpClient.Builder configured = builder.connectTimeout(15L, unit).readTimeout(15L, unit)
                            .writeTimeout(20L, unit).connectionSpecs(Shared.listOfOne(ConnectionSpec.COMPATIBLE_TLS))
                            .addInterceptor(new DefaultInterceptor());
                    final RequestLogInterceptor.Builder logBuilder = new RequestLogInterceptor.Builder();
                    final Level level = Level.BASIC;
                    NullChecks.checkArgument(level, "level");
                    logBuilder.level = level;
                    logBuilder.logType = 3;
                    logBuilder.requestTag = "request";
                    logBuilder.responseTag = "response";
                    // As in case 8, this later connectionSpecs list replaces the COMPATIBLE_TLS
                    // one.
                    final OkHttpClient client = configured.addInterceptor(new RequestLogInterceptor(logBuilder))
                            .connectionSpecs(Shared.listOfAll(new ConnectionSpec[]{ConnectionSpec.CLEARTEXT,
                            ConnectionSpec.MODERN_TLS})).build();
                    Shared.checkProvided(client);
                    return (T) client;
                }
                case 4: {
                    // First call for the main Retrofit: case 4 asks case 5 for the client, which
                    // asks case 1 for the context and case 0 for the store. Case 0 needs case 2,
                    // which needs case 3; case 4 then reads case 3 and case 6 directly.
                    final OkHttpClient client = this.singletonComponent.okHttpClientProvider.get();
                    final JsonSerializer gson = this.singletonComponent.gsonProvider.get();
                    final String baseUrl = this.singletonComponent.baseUrlProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    NullChecks.checkParameter(gson, "gSon");
                    NullChecks.checkParameter(baseUrl, "baseURL");
                    final Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
                    NullChecks.checkExpression(retrofit, "build(...)");
                    return (T) retrofit;
                }
                case 3: {
                    return (T) new JsonSerializer();
                }
                case 2: {
                    // PreferenceConfig wraps the JsonSerializer from case 3.
                    final JsonSerializer gson = this.singletonComponent.gsonProvider.get();
                    NullChecks.checkParameter(gson, "gson");
                    return (T) new PreferenceConfig(gson);
                }
                case 1: {
                    // The provider returns the application context, not whatever context the
                    // module holds, so cases 0, 5 and 8 receive a context tied to the application.
                    final Context context = Shared.contextOf(this.singletonComponent.appModule.context);
                    Shared.checkProvided(context);
                    final Context applicationContext = context.getApplicationContext();
                    NullChecks.checkExpression(applicationContext, "getApplicationContext(...)");
                    return (T) applicationContext;
                }
                case 0: {
                    final Context context = this.singletonComponent.contextProvider.get();
                    final PreferenceConfig jsonUtils = this.singletonComponent.jsonUtilsProvider.get();
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(jsonUtils, "jsonUtils");
                    // Two KeyValueStore instances share the same context and differ only in their
                    // boolean flag; they are combined with the PreferenceConfig from case 2.
                    return (T) new SettingsStore(new KeyValueStore(context, true), new KeyValueStore(context, false),
                            jsonUtils);
                }
            }
        }
    }
}
