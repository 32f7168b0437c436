/*
 * Encrypts and decrypts strings with AES-CBC, or with PlainCipher when the flag is false. The
 * password is computed once in init as the hex SHA-256 of the app identity joined with the
 * device's ANDROID_ID. Each call hashes the password again to get the key. The IV comes from
 * AesCrypt.ivBytes, so a value only round-trips on the same device identity with the same IV.
 */
package app.security

import aes.AesCrypt
import android.content.Context
import android.provider.Settings
import android.util.Base64
import codec.AppIdentity
import codec.PlainCipher
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class AesCipher(context: Context, private val encrypted: Boolean) {

    /**
     * Holds 64 lowercase hex characters, two for each of the 32 digest bytes.
     */
    private var password: String

    init {
        val pass = AppIdentity.get(context) + Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val bytes = pass.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)

        password = ""
        for (i in digest.indices)
            // %02x formats a byte as unsigned hex. For example byte -1 gives "ff" and byte 10
            // gives "0a", so every byte yields exactly two characters.
            password += String.format(
                "%02x",
                digest[i]
            )

        if (password == null)
            password = pass
    }

    fun encrypt(string: String): String {
        return if (encrypted) {
            try {
                // AES key is the SHA-256 digest of the password
                val md = MessageDigest.getInstance("SHA-256")
                val passwordBytes = password.toByteArray()
                md.update(passwordBytes, 0, passwordBytes.size)
                // Hashing the 64-character password gives 32 bytes, so the key is AES-256.
                val secretKey = SecretKeySpec(md.digest(), "AES")
                val iv = AesCrypt.ivBytes
                val message = string.toByteArray()
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
                val bytes = cipher.doFinal(message)
                // NO_WRAP Base64 keeps the ciphertext on one line so it can be stored as a single
                // string.
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // Only UnsupportedEncodingException is wrapped; other cipher errors propagate
                // unchanged.
                throw GeneralSecurityException(e)
            }
        } else PlainCipher.encode(string)
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(string: String): String {
        return if (encrypted) {
            try {
                val md = MessageDigest.getInstance("SHA-256")
                val passwordBytes = password.toByteArray()
                md.update(passwordBytes, 0, passwordBytes.size)
                val secretKey = SecretKeySpec(md.digest(), "AES")
                // Expects the NO_WRAP Base64 produced by encrypt. A wrong key or IV usually
                // surfaces as a padding exception from doFinal.
                val decoded = Base64.decode(string, Base64.NO_WRAP)
                val iv = AesCrypt.ivBytes
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
                val bytes = cipher.doFinal(decoded)
                // Both directions use UTF-8, which is Kotlin's default for toByteArray and
                // String(bytes).
                String(bytes)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                throw GeneralSecurityException(e)
            }
        } else PlainCipher.decode(string)
    }
}
