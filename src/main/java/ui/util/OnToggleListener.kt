/*
 * Callback contract for reporting an on/off state change.
 */
package ui.util

interface OnToggleListener {

    fun onToggle(value: Boolean)
}
