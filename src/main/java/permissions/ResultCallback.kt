package permissions

/** Result of a [PermissionHelper] request. */
interface ResultCallback {
    fun onGranted()
    /**
     * Holds the requested permissions that were not granted. PermissionHelper never calls this
     * with an empty list.
     */
    fun onDenied(permissions: MutableList<String>)
}
