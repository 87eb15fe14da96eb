package app.repository

import android.app.Application
import app.splash.LocaleCacheUpdated
import app.ui.EventBus
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.Locales
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.UserLocale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import retrofit2.Response
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.concurrent.TimeUnit

internal class LocalizationRepositoryImpl : LocaleRepository {
  private val application: Application by lazy(mode = LazyThreadSafetyMode.NONE) { get() }
  private val apis: WelrerenApis by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }

  override suspend fun setLocale(locale: String, lastTimeUpdated: Int): JsonObject? {
    // The cache file is read on a null or empty response and on a caught failure; if it was never
    // written, null is returned, which the splash shows as a loading error.
    val cacheFile = File(application.filesDir, "Localization.json")
    runCatching {
      apis.localizationFetch(locale, lastTimeUpdated).body()?.data?.translations
    }.onFailure { throwable ->
      // Any failure other than cancellation falls back to the cached translations
      if (throwable is CancellationException) {
        throw throwable
      } else if (throwable is JsonSyntaxException) {
        return readCache(file = cacheFile)
      } else {
        throwable.printStackTrace()
        return readCache(file = cacheFile)
      }
    }.onSuccess { translations ->
      if (translations == null || translations.isEmpty()) {
        return readCache(file = cacheFile)
      }
      // A lastTimeUpdated of 0 merges into an empty object, so the cache is replaced by remote keys
      // alone; any other lastTimeUpdated keeps cached keys that remote leaves out.
      if (lastTimeUpdated == 0) {
        return mergeAndCache(translations, local = JsonObject(), cacheFile)
      } else if (translations.size() > 0) {
        return mergeAndCache(translations, local = readCache(cacheFile) ?: JsonObject(), cacheFile)
      } else {
        return translations
      }
    }
    return null
  }

  // Copies the cleaned remote values into local, then stores local in the cache file
  private suspend fun mergeAndCache(
    remote: JsonObject,
    local: JsonObject,
    file: File
  ): JsonObject = withContext(Dispatchers.IO) {
    for (key in remote.keySet()) {
      try {
        // toString gives the JSON form of the element, so a string keeps its quotes. For example
        // "Hi\nall" becomes Hi, a real newline, then all.
        var value = remote[key].toString()
        value = value.replace("\\n", "\n")
        value = value.replace("\"", "")
        // Runs after the escape-to-newline step, so a blank line produced by it is dropped.
        value = value.replace("\n\n", "")
        value = value.replace("\\", "")
        local.addProperty(key, value)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // The file is overwritten whole on every merge.
    writeCache(file, local)
    return@withContext local
  }


  private fun readCache(file: File): JsonObject? {
    if (!file.exists()) return null
    val stringBuilder = StringBuilder()
    BufferedReader(FileReader(file)).use { bufferedReader ->
      var line = bufferedReader.readLine()
      while (line != null) {
        stringBuilder.append(line).append("\n")
        line = bufferedReader.readLine()
      }
    }

    val text = stringBuilder.toString()
    return Gson().fromJson(text, JsonObject::class.java)
  }

  private fun writeCache(file: File, translations: JsonObject) {
    val fw = FileWriter(file)
    val bw = BufferedWriter(fw)
    bw.write(translations.toString())
    bw.close()
    // The timestamp is epoch milliseconds, converted to seconds.
    val timestamp: Long = System.currentTimeMillis()
    EventBus.post(
      LocaleCacheUpdated(
        timestamp = TimeUnit.MILLISECONDS.toSeconds(timestamp),
        msg = translations
      )
    )
  }

  /**
   * The call runs on the IO dispatcher; the two calls after this one run on the caller's
   * dispatcher.
   */
  override suspend fun getLocaleList(): Response<WelrerenResponse<ArrayList<Locales>>> {
    return withContext(Dispatchers.IO) {
      apis.getLocaleList()
    }
  }

  override suspend fun getUserLocale(): Response<WelrerenResponse<UserLocale>> {
    return apis.getUserLocale()
  }

  override suspend fun updateUserLocale(userLocale: UserLocale): Response<WelrerenResponse<JsonObject>> {
    return apis.updateUserLocale(userLocale)
  }
}
