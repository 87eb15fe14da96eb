package app.init

/** Build flags: this build is a release build, so debug logging and the debug tree are off. */
object DefaultParams {
    const val isDebug = false
    /**
     * Follows isDebug, so changing isDebug alone switches every flag here.
     */
    const val isDebugBuild = isDebug

    /** The debug flag handed to the HTTP logging interceptor's definition. */
    const val params = isDebug
}
