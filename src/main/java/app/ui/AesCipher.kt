/*
 * Extension functions that turn a string into Base64 AES-CBC ciphertext and back; both share one
 * key and the fixed IV, so decrypt only restores text made by encrypt.
 */
package app.ui

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Sixteen bytes, the AES block size that CBC needs, shared by both directions.
 */
private val iv = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 16, 17, 18, 19, 20, 21, 22)

fun String.encrypt(): String {
  val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
  val skeyspec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES")
  cipher.init(Cipher.ENCRYPT_MODE, skeyspec, IvParameterSpec(iv))
  val encrypted = cipher.doFinal(this.toByteArray())
  val encrypt = Base64.encodeToString(encrypted, Base64.DEFAULT)
  return encrypt
}

fun String.decrypt(): String {
  val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
  val skeyspec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES")
  cipher.init(Cipher.DECRYPT_MODE, skeyspec, IvParameterSpec(iv))
  // Base64 is decoded first; input that isn't valid padded ciphertext makes doFinal throw.
  val decrypted = cipher.doFinal(Base64.decode(this, Base64.DEFAULT))
  val origin = String(decrypted, Charset.forName("UTF-8"))
  return origin
}
