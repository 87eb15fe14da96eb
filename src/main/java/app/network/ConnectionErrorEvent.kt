package app.network

/** Posted by RetryInterceptor when a request fails without an answer. */
class ConnectionErrorEvent
