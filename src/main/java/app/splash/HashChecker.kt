/*
 * Computes SHA-256 digests as lowercase hex: parse salts a string with the current time in
 * seconds, and check digests the installed APK file off the main thread. Both turn the digest into
 * text the same way, two zero-padded hex digits per byte.
 */
package app.splash

import android.content.Context
import android.content.pm.PackageManager
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HashChecker {

    @Synchronized
    private fun sha256Hex(input: String): String {
        val sb = StringBuilder()
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(input.toByteArray(StandardCharsets.UTF_8))
        val d = digest.digest()
        for (i in d.indices) {
            // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair; e.g.
            // byte 0x0a becomes "10a", then "0a".
            sb.append(Integer.toString((d[i].toInt() and 0xff) + 0x100, 16).substring(1))
        }
        return sb.toString()
    }

    // Hashes the value salted with the current Unix time in seconds, repeated (seconds % 10 + 1) times.
    fun parse(hash: String): String {
        val ts = (System.currentTimeMillis() / 1000).toInt()
        // E.g. ts 1234567897 gives repeatCount 8, so that string is appended eight times, and the
        // result changes every second.
        val repeatCount = (ts % 10) + 1
        val str = ts.toString()
        val builder = StringBuilder()
        repeat(repeatCount) { builder.append(str) }
        return sha256Hex(hash + builder.toString())
    }

    // SHA-256 of the installed APK file, as lowercase hex.
    suspend fun check(context: Context): Result<String> =
        runCatching {
            // The file is read on the IO dispatcher, and any exception, such as an unreadable
            // file, becomes a failed Result through runCatching.
            withContext(Dispatchers.IO) {
                val ai = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                ).applicationInfo
                val apkPath = ai.sourceDir
                val inputStream = FileInputStream(apkPath)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.reset()
                val buffer = ByteArray(2048)
                var bytesRead: Int
                // Only bytesRead bytes are fed to the digest, so a short final read adds no
                // leftover buffer bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
                val hashBytes = digest.digest()
                val sb = StringBuilder()
                for (b in hashBytes) {
                    sb.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
                }
                sb.trim().toString()
            }
        }
}
