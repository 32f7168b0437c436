/*
 * Turns a Throwable into a Sentry-format crash report and posts it through the backend task's
 * SentryApi target, with an auth header that carries the configured DSN. reportCrash gathers app,
 * OS, device, memory, screen and user details from the injected holders. buildExceptionModels
 * turns the throwable and its cause chain into exception entries with stack frames. Memory figures
 * come from MemoryInfoProvider's lazy values, so the first report triggers that lookup. If
 * building any detail throws an Exception, an empty SentryCrashModel is posted in its place, so a
 * request is still sent.
 */
package ir.dorravo.internal.crash

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import cache.KeyValueCache
import com.google.android.gms.internal.measurement.b_2
import core.AppContextHolder
import core.UserInfo
import device.DeviceState
import helpers.orUnknown
import ir.dorravo.internal.CallbackHolder
import ir.dorravo.internal.sentry.model.AppModel
import ir.dorravo.internal.sentry.model.ContextModel
import ir.dorravo.internal.sentry.model.DeviceModel
import ir.dorravo.internal.sentry.model.ExceptionModel
import ir.dorravo.internal.sentry.model.FrameModel
import ir.dorravo.internal.sentry.model.ModulesModel
import ir.dorravo.internal.sentry.model.OSModel
import ir.dorravo.internal.sentry.model.SdkModel
import ir.dorravo.internal.sentry.model.SentryCrashModel
import ir.dorravo.internal.sentry.model.StackTraceModel
import ir.dorravo.internal.sentry.model.TagsModel
import ir.dorravo.internal.sentry.model.UserModel
import ir.dorravo.internal.utils.common.ResponseCallback
import ir.dorravo.internal.utils.common.defaultOnResponse
import app.backend.BackendTask
import sentry.SentryApi
import java.util.Locale

internal class CrashReporter(
    val context: Context,
    val api: BackendTask,
    val appInfo: AppContextHolder,
    val buildInfo: b_2,
    val userProvider: KeyValueCache,
    val memory: MemoryInfoProvider,
    val config: CallbackHolder,
) {
    /**
     * The SentryApi cast runs outside the try, so only failures while building the body fall back
     * to the empty model. The request is enqueued with a ResponseCallback built from an empty
     * array and defaultOnResponse.
     */
    fun reportCrash(e: Throwable) {
        (api.target as SentryApi).sendCrashReport(
            headers = mapOf(
                "X-Sentry-Auth" to "Sentry sentry_version=6,sentry_client=sentry-java/1.7.5,sentry_key=${config.getConfig().sentryDSN}",
                "Content-Type" to "application/json"
            ),
            body = try {
                // The message falls back from the throwable's own message to its cause's message
                // and then to an empty string; a NullPointerException with no message and no cause
                // yields "".
                SentryCrashModel(
                    e.message ?: e.cause?.message ?: "",
                    "1.5.1",
                    ModulesModel("1.5.1"),
                    ContextModel(
                        sdk = SdkModel("1.5.1", 100500199),
                        app = AppModel(
                            app_name = context.applicationContext.applicationInfo.loadLabel(context.packageManager).toString(),
                            app_version = appInfo.context.packageManager?.let { packageManager ->
                                try {
                                    // Gives the version name, or null when the package is not
                                    // found or the package manager is null.
                                    packageManager.getPackageInfo(appInfo.context.packageName, 0)?.versionName
                                } catch (ex: PackageManager.NameNotFoundException) {
                                    null
                                }
                            },
                            app_start_time = appInfo.appStartTime,
                            app_id = context.applicationContext.packageName,
                            build_type = appInfo.buildType,
                            app_build = appInfo.buildNumber,
                        ),
                        os = OSModel("Android", Build.VERSION.RELEASE.orUnknown(), Build.VERSION.SDK_INT, b_2.c()),
                        device = DeviceModel(
                            model = Build.MODEL.orUnknown(),
                            family = Build.MODEL.orUnknown()?.uppercase(Locale.ENGLISH),
                            arch = b_2.a(),
                            manufacturer = Build.MANUFACTURER.orUnknown(),
                            buildInfo.b(),
                            brand = Build.BRAND.orUnknown(),
                            memory_size = memory.memoryInfo.value?.totalMem,
                            free_memory = memory.memoryInfo.value?.availMem,
                            low_memory = memory.memoryInfo.value?.lowMemory,
                            charging = DeviceState.isDeviceCharging(),
                            screen_dpi = kotlin.runCatching { buildInfo.a.resources.displayMetrics.densityDpi }.getOrNull(),
                            screen_resolution = Point().apply {
                                // Width and height from the display metrics are joined with "*",
                                // so a 1080 by 2400 screen gives "1080*2400". Unlike screen_dpi,
                                // this is not wrapped in runCatching, so a throw here drops the
                                // whole report to the empty model.
                                val displayMetrics = memory.displayInfo.a.resources.displayMetrics
                                set(displayMetrics.widthPixels, displayMetrics.heightPixels)
                            }.run { "${this.x}*${this.y}" },
                        ),
                        user = UserModel(
                            id = (userProvider.value as UserInfo?)?.userId
                        )
                    ),
                    TagsModel(
                        model = Build.BRAND.orUnknown(),
                        app_id = context.applicationContext.packageName,
                        app_build = appInfo.buildType,
                        app_version = appInfo.buildNumber,
                        release = ReleaseStage.STABLE.toString(),
                        handled = "error",
                        device_family = Build.VERSION.RELEASE.orUnknown(),
                        app_start_time = b_2.c(),
                    ),
                    exception = buildExceptionModels(e),
                )
            } catch (ex: Exception) {
                // Send an empty report if collecting the details failed
                SentryCrashModel()
            }
        ).enqueue(ResponseCallback(arrayOf(), defaultOnResponse))
    }

    /**
     * Puts the throwable first, then follows cause links until a cause is null or five throwables
     * are collected. A chain of seven therefore yields only the top five, and a cycle of causes
     * cannot loop forever. Each entry becomes an ExceptionModel whose frames follow its stack
     * trace elements in order.
     */
    fun buildExceptionModels(throwable: Throwable): ArrayList<ExceptionModel> {
        val allThrowables = arrayListOf<Throwable>()
        allThrowables.add(throwable)

        var currentThrowable = throwable
        while (currentThrowable.cause != null && allThrowables.size < 5) {
            // The elvis break ends the loop if cause reads null on this second access.
            allThrowables.add(currentThrowable.cause ?: break)
            currentThrowable = currentThrowable.cause!!
        }

        return allThrowables.map {
            ExceptionModel(
                type = it.javaClass.canonicalName,
                value = it.message,
                stacktrace = StackTraceModel(
                    frames = it.stackTrace.map { stackTraceElement ->
                        FrameModel(
                            function = stackTraceElement.methodName,
                            module = stackTraceElement.className,
                            in_app = stackTraceElement.isNativeMethod,
                            lineno = stackTraceElement.lineNumber,
                            colno = stackTraceElement.lineNumber,
                        )
                    }
                ),
            )
        } as ArrayList<ExceptionModel>
    }

    /**
     * reportCrash uses STABLE to fill the release tag.
     */
    enum class ReleaseStage {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        override fun toString(): String {
            // Lowercases the constant's name, so STABLE renders as "stable".
            return this.name.lowercase(Locale.getDefault())
        }
    }
}
