/*
 * Signals a reset stream as an IOException carrying the HTTP/2 error code.
 */
package app.protocol

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
