/*
 * Serves three uses, depending on the constructor. The (Context, debug) form reads and writes
 * per-preference JSON objects whose values are encrypted by AesCipher. The key-list form fills
 * stateMap and memoryPrefs. The messaging form acts as a task continuation that deduplicates token
 * requests per sender id. Methods use !! on fields set by only one constructor, so calling one on
 * an instance built another way throws NullPointerException.
 */
package app.security

import android.content.Context
import android.os.Bundle
import android.util.Log
import callbacks.TaskCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import fcm.SenderIds
import ir.dorravo.internal.utils.common.LifecycleState
import messaging.bridge.BundleAdapter
import java.util.concurrent.Executor

internal class EncryptedPrefs : Continuation<String, Task<String>> {
    constructor(c: Context, debug: Boolean){
        // The debug flag picks the storage mode name and also switches AES on in AesCipher; with
        // debug false, values go through PlainCipher.
        sharedPrefs = BundleAdapter(c, if (debug) "AES" else "NONE")
        encrypter = AesCipher(c, debug)
    }

    private var sharedPrefs: BundleAdapter? = null
    private var memoryPrefs: LifecycleState? = null
    private var encrypter: AesCipher? = null
    private var stateMap: Map<String, LifecycleState>? = null
    private var messaging: FirebaseMessaging? = null
    private var senderId: String? = null

    constructor(keys: ArrayList<String>){
        // Each key gets its own new LifecycleState; duplicate keys collapse to one entry.
        stateMap = keys.associateWith { LifecycleState() }
        memoryPrefs = LifecycleState()
    }

    constructor(messaging: FirebaseMessaging, senderId: String){
        this.messaging = messaging
        this.senderId = senderId
    }

    fun getValue(key: String, pref: String): String? {
        val value = sharedPrefs!!.getJson(pref)
        // A missing key and a value that fails to decrypt both yield null.
        if (!value.has(key)) {
            return null
        }
        val encrypted = value.getString(key) ?: return null
        try {
            return encrypter!!.decrypt(encrypted)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * Joins a pending request for the same sender id, or starts a new one
     * and keeps it until it completes.
     */
    override fun then(task: Task<String>): Task<String> {
        val messaging = messaging!!
        val senderId = senderId!!
        val deduplicator = messaging.pendingRequests
        var pending: Task<String>?
        synchronized(deduplicator) {
            pending = deduplicator.requests[senderId]
            if (pending != null) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Joining ongoing request for: $senderId")
                }
            } else {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Making new request for: $senderId")
                }
                val rpc = messaging.rpcClient
                // Sends the previous task's result to the default sender id with scope "*".
                // task.result throws if that task failed. The response is then mapped inline on
                // the completing thread. Finally TaskCallback runs on the holder's executor,
                // receiving the holder and the sender id.
                pending = rpc.send(task.result, SenderIds.defaultSenderId(rpc.app), "*", Bundle())
                    .continueWith(Executor { it.run() }, BundleAdapter(rpc))
                    .continueWithTask(deduplicator.executor, TaskCallback(7, deduplicator, senderId))
                deduplicator.requests[senderId] = pending!!
            }
        }
        return pending!!
    }

    fun putValue(
        key: String,
        value: String,
        sharedPreference: String,
    ): Boolean {
        // Encrypts first, then loads the whole JSON object for this preference, replaces one key
        // and saves it. The returned value is the result of setJson.
        val encryptedVal = encrypter!!.encrypt(value)
        val json = sharedPrefs!!.getJson(sharedPreference)
        json.put(key, encryptedVal)
        return this.sharedPrefs!!.setJson(sharedPreference, json)
    }

    fun removeKeys(sharedPreference: String, keys: List<String>) {
        val json = sharedPrefs!!.getJson(sharedPreference)

        // Keys not present are skipped; the object is written back even when nothing was removed.
        for (key in keys) {
            if (json.has(key)) {
                json.remove(key)
            }
        }

        sharedPrefs!!.setJson(sharedPreference, json)
    }
}
