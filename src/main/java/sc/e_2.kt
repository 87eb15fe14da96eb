/*
 * Looks up the static get method and the open and warnIfOpen methods of dalvik.system.CloseGuard
 * by reflection, then calls them, turning every failure into a null or false result. Instances are
 * built through the companion's a(). a(closer) returns a guard object, and b(guard) hands that
 * guard back to warnIfOpen.
 */
package sc

import java.lang.reflect.Method

/**
 * Wrapper around the Android-internal CloseGuard class.
 */
class e_2(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {

    fun a(closer: String): Any? {
        getMethod?.let {
            try {
                // get is static, so it is invoked with a null receiver.
                val guard = getMethod.invoke(null)
                // openMethod is non-null whenever getMethod is, because the factory sets or clears
                // all three methods together.
                openMethod!!.invoke(guard, closer)
                return guard
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * Returns true only when warnIfOpen ran without throwing. A null guard, such as the one a()
     * returns on failure, gives false.
     */
    fun b(guard: Any?): Boolean {
        if (guard != null) {
            try {
                warnIfOpenMethod!!.invoke(guard)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    companion object a_2 {
        fun a(): e_2 {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (e: Exception) {
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }

            return e_2(
                getMethod,
                openMethod,
                warnIfOpenMethod
            )
        }
    }
}
