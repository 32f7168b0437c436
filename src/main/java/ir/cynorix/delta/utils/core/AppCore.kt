/*
 * Sets up the process at start. It forces the Persian locale on the app resources, picks the night
 * mode from the saved theme, loads three shared typefaces, stores a device user-agent string once,
 * requests the messaging token and starts the ad SDK. Hilt injects the settings store and the
 * worker factory during super.onCreate(), so every use of them must come after that call.
 * WorkManager reads its configuration from this class, which hands it the Hilt worker factory.
 */
package ir.cynorix.delta.utils.core

import android.app.Application
import android.graphics.Typeface
import android.os.Build
import android.os.StrictMode
import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.core.content.res.ResourcesCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

import app.settings.SettingsStore
import app.ui.common.logDebug

import ir.cynorix.common.utils.state.ThemeState
import ir.cynorix.delta.R
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworks

import java.util.Locale

@HiltAndroidApp(Application::class)
class AppCore : Hilt_AppCore(), Configuration.Provider {
    private val TAG = "MetrixApplication"

    /**
     * These are set in onCreate and read statically elsewhere; reading one before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var fontNormal: Typeface
        lateinit var fontMedium: Typeface
        lateinit var fontBold: Typeface
    }

    @Inject
    lateinit var appCache: SettingsStore

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Lets WorkManager build workers through Hilt so their constructor dependencies are injected;
     * this needs workerFactory to be injected already.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * A configuration change hands in the system's settings, so the fa locale is applied again
     * here. A copy of res.configuration is changed and then written back with updateConfiguration.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        //language fa never English
        val locale = Locale("fa")
        Locale.setDefault(locale)
        val res = resources
        val config = android.content.res.Configuration(res.configuration)
        config.setLocale(locale)
        config.locale = locale
        createConfigurationContext(config)
        res.updateConfiguration(config, res.displayMetrics)
        createConfigurationContext(config)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }


    override fun onCreate() {
        super.onCreate()
        //language fa never English
        val locale = Locale("fa")
        Locale.setDefault(locale)
        val res = resources
        val config = android.content.res.Configuration(res.configuration)
        config.setLocale(locale)
        config.locale = locale
        createConfigurationContext(config)
        res.updateConfiguration(config, res.displayMetrics)
        createConfigurationContext(config)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(::onFcmTokenResult)

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // The when must cover every ThemeState value, so adding a value needs a branch here.
        AppCompatDelegate.setDefaultNightMode(
            when (appCache.theme) {
                ThemeState.AUTO_SYSTEM -> MODE_NIGHT_FOLLOW_SYSTEM
                ThemeState.LIGHT -> MODE_NIGHT_NO
                ThemeState.DARK -> MODE_NIGHT_YES
            }
        )
        // Each !! throws at start-up if its font resource cannot be loaded.
        fontNormal = ResourcesCompat.getFont(applicationContext, R.font.font_normal)!!
        fontMedium = ResourcesCompat.getFont(applicationContext, R.font.font_medium)!!
        fontBold = ResourcesCompat.getFont(applicationContext, R.font.font_bold)!!

        // The user agent is written only when no value is stored, so it keeps the first build and
        // Android release it saw, in the form MANUFACTURER MODEL - Android RELEASE - ANDROID_ID.
        if (appCache.prefs.securePrefs!!.getValue(appCache.userAgentKey, String::class.java.simpleName) == null) {
            val userAgent = "${Build.MANUFACTURER} ${Build.MODEL} - Android ${Build.VERSION.RELEASE} - ${
                Settings.Secure.getString(
                    applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }"

            appCache.prefs.securePrefs!!.putValue(
                appCache.userAgentKey,
                userAgent,
                String::class.java.simpleName
            )
        }

        TapsellPlus.initialize(
            this,
            "YOUR_TAPSELL_APP_KEY",
            object : TapsellPlusInitListener {
                override fun onInitializeSuccess(networks: AdNetworks?) {
                    // Consent is set only after initialization succeeds.
                    TapsellPlus.setGDPRConsent(this@AppCore, true)
                }

                override fun onInitializeFailed(
                    networks: AdNetworks?,
                    error: AdNetworkError?
                ) {
                }

            }
        )

    }

    /**
     * Logs the token only when the task succeeded with a non-null result; a failed task is dropped
     * without a log.
     */
    private fun onFcmTokenResult(it: Task<String?>) {
        if (it.isSuccessful) {
            val token = it.result
            if (token != null) {
                token.logDebug("FCMTOKEN")
            }
        }
    }


}
