/*
 * Event payload whose flag decides whether the unverified banner is shown.
 */
package app.menu.personal

data class AnimUnVerified(var isFromMainFragments: Boolean = false)
