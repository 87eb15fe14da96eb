package app.network

import com.welreren.app.welreren.data.model.ErrorResponse

/** Posted by RetryInterceptor for every answer other than 200: the body's code, else the HTTP status. */
data class ApiErrorEvent(val code: Int, val errorResponse: ErrorResponse?)
