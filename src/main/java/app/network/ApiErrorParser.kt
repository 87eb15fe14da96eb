package app.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.welreren.app.welreren.data.model.ErrorResponse
import retrofit2.Response

/**
 * Reads the server's error body ({code, error, error_description, description, data}).
 * Yields null when there is no body or it is not such a JSON object.
 */
object ApiErrorParser {
    private val gson = Gson()

    fun parse(body: String?): ErrorResponse? =
        try {
            // A body that is not a JSON object of this shape throws JsonParseException
            // (JsonSyntaxException is a subclass of it) and yields null.
            body?.let { gson.fromJson(it, ErrorResponse::class.java) }
        } catch (e: JsonParseException) {
            null
        }

    /**
     * errorBody().string() consumes the body, so only the first parse of a response sees its
     * content.
     */
    fun parse(response: Response<*>?): ErrorResponse? = parse(response?.errorBody()?.string())
}
