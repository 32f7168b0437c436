/*
 * Keeps JSON documents as files at basePath/storeName/name.json, falling back to a default JSON
 * text when a file is empty. A second constructor reuses the same three fields to hold a zip
 * scanner, a result set and an entry set for scanZip. Methods cast the fields to what they need,
 * so each method only works with its matching constructor.
 */
package messaging.bridge

import android.content.Context
import b0.EntryCollector
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashSet
import java.util.zip.ZipFile
import org.json.JSONObject
import u4.FileSource
import u4.ZipEntrySet
import u4.ZipScanner

class JsonFileStore : FileSource {

    @JvmField
    val storeName: Any
    @JvmField
    val basePath: Any
    @JvmField
    val defaultJson: Any

    constructor(context: Context, storeName: String) {
        this.storeName = storeName
        val filesDir = context.filesDir
        // Holds the files directory plus a trailing slash, so store names can be appended
        // directly.
        basePath = "${filesDir?.path}/"
        defaultJson = "{is:true}"
    }

    constructor(scanner: ZipScanner, zipSetA: HashSet<String>, zipSetB: ZipEntrySet) {
        defaultJson = scanner
        storeName = zipSetA
        basePath = zipSetB
    }

    @Throws(IOException::class)
    override fun scanZip(zipFile: ZipFile, set: HashSet<String>) {
        @Suppress("UNCHECKED_CAST")
        val collected = storeName as MutableSet<String>
        val scanner = defaultJson as ZipScanner
        val entries = basePath as ZipEntrySet
        ZipScanner.NAME_PATTERN
        val found = HashSet<String>()
        scanner.scan(entries, set, EntryCollector(found, entries, zipFile))
        collected.addAll(found)
    }

    /**
     * Reads the file as UTF-8. An empty file parses as defaultJson, a missing file throws
     * FileNotFoundException, and malformed text throws JSONException.
     */
    fun readJson(name: String): JSONObject {
        val file = File((basePath as String) + (storeName as String) + "/" + name + ".json")
        val stream = FileInputStream(file)
        var rawJson: String
        try {
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            rawJson = String(bytes, Charsets.UTF_8)
        } finally {
            stream.close()
        }
        if (rawJson.isEmpty()) {
            rawJson = defaultJson as String
        }
        return JSONObject(rawJson)
    }

    fun exists(name: String): Boolean {
        return File((basePath as String) + (storeName as String) + "/" + name + ".json").exists()
    }

    fun reset(name: String) {
        // The default JSON has one key, so writeJsonFile always writes it.
        writeJsonFile(File((basePath as String) + (storeName as String) + "/" + name + ".json"), JSONObject(defaultJson as String))
    }

    fun write(name: String, json: JSONObject): Boolean {
        return writeJsonFile(File((basePath as String) + (storeName as String) + "/" + name + ".json"), json)
    }

    companion object {
        @JvmStatic
        fun writeJsonFile(file: File, json: JSONObject): Boolean {
            if (json.length() <= 0) {
                return false
            }
            val stream = FileOutputStream(file)
            try {
                stream.write(json.toString().toByteArray(Charsets.UTF_8))
            } finally {
                stream.close()
            }
            return true
        }
    }
}
