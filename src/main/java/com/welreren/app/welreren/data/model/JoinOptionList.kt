/*
 * Wraps one required Fields value in a mutable data class.
 */
package com.welreren.app.welreren.data.model

data class JoinOptionList (

    var fields: Fields
)
