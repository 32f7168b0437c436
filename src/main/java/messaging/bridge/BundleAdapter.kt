/*
 * Adapts a single wrapped object to several callback and parser interfaces. Each constructor
 * stores a different kind of object in `wrapped`, and each method casts it back to the type it
 * needs, so a method only works on an adapter built with the matching constructor; otherwise the
 * cast fails. The work spans reading a content cursor into a map, reading manifest meta-data
 * flags, posting log events, decoding registration replies, queueing topic subscriptions, making a
 * raw binder request, loading stored referrer data and parsing one XML element. Callers must pair
 * each method with the constructor that stored the right object.
 */
package messaging.bridge

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import com.google.android.gms.appset.GetServiceRequest
import com.google.android.gms.common.api.Api
import e3.CursorSource
import app.tasks.SyncTask
import i2.ResultCallback
import i3.AppService
import i3.LogEventTask
import i3.ServiceMarker
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.referrer.DeviceStoreSourceType
import ir.dorravo.referrer.ReferrerData
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import n3.CancelEvent
import n3.ResultSink
import n3.TaskListener
import n3.TaskResult
import n3.TaskSource
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import s5.TopicKey
import s5.TopicManager
import v2.RemoteProxy
import v2.RequestCodes
import v2.ResponseCallback
import v2.ServiceConnection2
import x4.ErrorCodes
import y4.XmlParser
import y4.XmlReaderWrapper
import c0.ReferrerStore
import k9.AppContextHolder

class BundleAdapter : ResultCallback, ServiceMarker, XmlParser, TaskListener, ResultSink {
    /**
     * The object given to the constructor; nothing checks its type until a method casts it.
     */
    @JvmField
    val wrapped: Any?

    constructor(wrap: Any?) {
        wrapped = wrap
    }

    constructor(context: Context) {
        wrapped = context
    }

    // Wraps the application's manifest meta-data, or null when it can't be read.
    constructor(holder: AppContextHolder) {
        val packageManager = holder.context.packageManager
        val metaData: Bundle?
        if (packageManager != null) {
            metaData = try {
                // GET_META_DATA is needed here, since without it the returned ApplicationInfo
                // leaves metaData unset.
                val applicationInfo = packageManager.getApplicationInfo(holder.context.packageName, PackageManager.GET_META_DATA)
                applicationInfo?.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } else {
            metaData = null
        }
        wrapped = metaData
    }

    constructor(store: ReferrerStore) {
        wrapped = store
    }

    /**
     * Builds a JsonFileStore and creates the directory basePath + name if missing; mkdir makes
     * only the last path segment and its result is ignored.
     */
    constructor(context: Context, name: String) {
        wrapped = JsonFileStore(context, name)
        if (!File(((wrapped as JsonFileStore).basePath as String) + name).exists()) {
            File(((wrapped as JsonFileStore).basePath as String) + name).mkdir()
        }
    }

    /**
     * Queries the wrapped CursorSource's uri with its projection and maps column 0 to column 1. A
     * null cursor or zero rows gives an immutable empty map, and if a key repeats, the later row
     * wins.
     */
    fun queryToMap(): Any {
        val cursorSource = wrapped as CursorSource
        val cursor = cursorSource.resolver.query(cursorSource.uri, CursorSource.PROJECTION, null, null, null)
            ?: return Collections.emptyMap<String, String>()

        try {
            val cursorCount = cursor.count
            if (cursorCount == 0) {
                return Collections.emptyMap<String, String>()
            }

            // This creates an ArrayMap exactly the same size of the given cursor.
            // In case our db has more rows than this limit, we create a HashMap.
            val map: MutableMap<String?, String?>
            // With 100 rows this gives an ArrayMap of capacity 100; with 300 rows it gives a
            // HashMap with load factor 1.0, so all 300 entries fit without resizing.
            if (cursorCount <= 256) {
                map = ArrayMap(cursorCount)
            } else {
                map = HashMap(cursorCount, 1.0f)
            }
            while (cursor.moveToNext()) {
                map[cursor.getString(0)] = cursor.getString(1)
            }

            return map
        } finally {
            // Runs on every path, including the early empty-map return.
            cursor.close()
        }
    }

    /**
     * Reads a manifest flag leniently: a Boolean, the strings true/1/yes or false/0/no in any
     * case, or the Int 1 or 0. For example "YES" gives true, while 2 or "on" throws; a null bundle
     * or missing key returns defaultValue.
     */
    fun getBooleanMetaData(key: String, defaultValue: Boolean): Boolean {
        val bundle = wrapped as Bundle?
        val value = bundle?.get(key)
        // The exception is built on every call but thrown only when the value is invalid.
        val exception = RuntimeException("Invalid value for key '$key' in manifest, should be either 'true' or 'false'")
        return when (value) {
            is Boolean -> value
            is String -> when (value.lowercase(Locale.getDefault())) {
                "true", "1", "yes" -> true
                "false", "0", "no" -> false
                else -> throw exception
            }
            is Int -> when (value) {
                1 -> true
                0 -> false
                else -> throw exception
            }
            null -> defaultValue
            else -> throw exception
        }
    }

    /**
     * A null or empty name is reported and the event is dropped; otherwise a LogEventTask carrying
     * this adapter is posted to the wrapped AppService's scheduler.
     */
    override fun logEvent(name: String?, params: Bundle?) {
        if (TextUtils.isEmpty(name)) {
            val logger = (wrapped as AppService).logger
            // The safe calls mean the message is silently lost if any link in the logger chain is
            // null.
            logger?.monitor()?.error?.log("_err", "AppId not known when logging event")
            return
        }

        (wrapped as AppService).scheduler().post(LogEventTask(this, name, params))
    }

    /**
     * Checks the reply in a fixed order: registration_id, then unregistered, then error. "RST"
     * becomes INSTANCE_ID_RESET and any other error text becomes the exception message. A null
     * reply, or one with none of these keys, ends in SERVICE_NOT_AVAILABLE.
     */
    override fun waitForRegistrationId(task: CancelEvent): Any? {
        val resp = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var registrationId = resp.getString("registration_id")
        if (registrationId == null) {
            registrationId = resp.getString("unregistered")
            if (registrationId == null) {
                val error = resp.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }

                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $resp", Throwable())

                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return registrationId
    }

    /**
     * Treats `wrapped` as the topic name and records an "S" operation for it. The key goes into
     * the store's queue and a SyncTask is scheduled only when the key is newly added. A TaskSource
     * is then queued under the key, and its task is returned after syncIfNeeded is triggered.
     */
    override fun subscribeToTopic(result: Any?): TaskResult {
        val topicName = wrapped as String
        val topic = result as TopicManager

        val topicOperation = TopicKey("S", topicName)
        val store = topic.store
        // Locks are always taken store first, then entries, so other code locking both must use
        // the same order.
        synchronized(store) {
            val subscriptions = store.queue
            val key = topicOperation.key
            // Empty keys or keys containing the queue separator are not queued, but they still get
            // a pending task below.
            if (!TextUtils.isEmpty(key) && !key.contains(subscriptions.separator)) {
                synchronized(subscriptions.entries) {
                    if (subscriptions.entries.add(key)) {
                        subscriptions.executor.execute(SyncTask(subscriptions, 3))
                    }
                }
            }
        }

        val source = TaskSource()
        synchronized(topic.pendingTasks) {
            val key = topicOperation.key
            val deque: ArrayDeque<TaskSource>
            // Repeated subscriptions to one key share a deque; each call appends its own source in
            // arrival order.
            if (topic.pendingTasks.containsKey(key)) {
                @Suppress("UNCHECKED_CAST")
                deque = topic.pendingTasks.get(key) as ArrayDeque<TaskSource>
            } else {
                deque = ArrayDeque()
                topic.pendingTasks.put(key, deque)
            }
            deque.add(source)
        }
        val pending = source.task
        topic.syncIfNeeded()
        return pending
    }

    /**
     * Sends a synchronous binder call with code 1. The parcel holds the interface token, a 1
     * marking a present parcelable, the request, and then the callback binder. The outcome reaches
     * `source` through ResponseCallback, not through the reply.
     */
    override fun sendRequest(googleApi: Api.Client?, task: Any?) {
        val wrapper = googleApi as ServiceConnection2
        val source = task as TaskSource

        val requestService = wrapper.service() as RemoteProxy

        val request = GetServiceRequest(null, null)

        val callback = ResponseCallback(source)
        val _data = Parcel.obtain()
        _data.writeInterfaceToken(requestService.descriptor)
        RequestCodes.code
        _data.writeInt(1)
        request.writeToParcel(_data, 0)
        _data.writeStrongBinder(callback)
        val _reply = Parcel.obtain()
        try {
            requestService.remote.transact(1, _data, _reply, 0)
            // Rethrows any exception the remote side wrote into the reply.
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    /**
     * Returns one entry per DeviceStoreSourceType in enum order, looked up by constant name. A
     * missing entry becomes an empty ReferrerData, so the list size always equals the number of
     * constants; the capacity of 3 is only a size hint.
     */
    fun readReferrerData(): ArrayList<ReferrerData> {
        val referrerStore = wrapped as ReferrerStore
        val enumSource = DeviceStoreSourceType.values()
        val arrayList = ArrayList<ReferrerData>(3)
        for (item in enumSource) {
            val referrerData = (referrerStore.storage as MetrixStorage.StoredMap<*>).get(item.name) as ReferrerData?
            arrayList.add(referrerData ?: ReferrerData())
        }

        return arrayList
    }

    /**
     * Scans every attribute; if one repeats, the last value wins. Both module and errorCode are
     * required, and the parsed code is stored under the module name. Parsing then advances to the
     * next END_TAG.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseSplitInstallError() {
        val parser = wrapped as XmlReaderWrapper
        var module: String? = null
        var errorCode: String? = null
        var i = 0

        while (i < parser.xml.attributeCount) {
            if ("module" == parser.xml.getAttributeName(i)) {
                module = parser.xml.getAttributeValue(i)
            }
            if ("errorCode" == parser.xml.getAttributeName(i)) {
                errorCode = parser.xml.getAttributeValue(i)
            }
            i += 1
        }

        if (module == null || errorCode == null) {
            throw XmlPullParserException(String.format("'%s' element does not contain 'module'/'errorCode' attributes.",
                    "split-install-error"), parser.xml, null)
        }
        parser.state.errorCodes().put(module, ErrorCodes.parse(errorCode))

        // Skip everything else
        while (parser.xml.next() != XmlPullParser.END_TAG) {
        }
    }

    companion object {
        @JvmStatic
        fun getNonBlankString(adapter: BundleAdapter, key: String): String? {
            val bundle = adapter.wrapped as Bundle?
            var result: String? = null
            if (bundle != null) {
                val string = bundle.getString(key, null)
                if (string != null && !string.isBlank()) {
                    result = string
                }
            }
            return result
        }
    }
}
