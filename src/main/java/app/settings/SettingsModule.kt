package app.settings

import android.content.Context
import app.config.PreferenceConfig
import app.storage.KeyValueCache
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One SettingsStore for the app: two key-value stores on the application context, differing only
 * in the flag, joined with the JSON config.
 */
@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {

    @Provides
    @Singleton
    fun provideSettingsStore(@ApplicationContext context: Context, gson: Gson): SettingsStore =
        SettingsStore(KeyValueCache(context, true), KeyValueCache(context, false), PreferenceConfig(gson))
}
