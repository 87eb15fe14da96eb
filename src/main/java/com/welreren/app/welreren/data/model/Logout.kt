/*
 * Result of a logout call, carrying only whether it succeeded.
 */
package com.welreren.app.welreren.data.model

data class Logout(
    var success:Boolean
)
