/*
 * Lazily gets the ActivityManager and a MemoryData snapshot of total memory, available memory and
 * the low-memory flag. Each lazy runs once, on first access. Any Exception while building the
 * snapshot leaves memoryInfo null for the life of the object.
 */
package ir.dorravo.internal.crash

import android.app.ActivityManager
import android.content.Context
import com.google.android.gms.internal.measurement.b_2
import memory.MemoryData

internal class MemoryInfoProvider(val context: Context, val displayInfo: b_2) {
    val activityManager = lazy { context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? }
    val memoryInfo = lazy {
        try {
            val result = ActivityManager.MemoryInfo()
            // If the ActivityManager is null, the fill is skipped and the snapshot keeps the
            // default field values of a fresh MemoryInfo.
            activityManager.value?.getMemoryInfo(result)
            MemoryData(
                totalMem = result.totalMem,
                availMem = result.availMem,
                lowMemory = result.lowMemory
            )
        } catch (ignore: Exception) {
            null
        }
    }
}
