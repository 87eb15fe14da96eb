/*
 * Holds an optional email address plus four independent on/off category switches.
 */
package com.welreren.app.welreren.data.model

data class EmailSet (
    var email: String? = null
    ,var transaction: Boolean
    ,var notification: Boolean
    ,var security: Boolean
    ,var advertisement: Boolean
)
