/*
 * Holds min and max as strings, so any numeric comparison needs parsing first.
 */
package com.welreren.app.welreren.data.model

data class AndroidVersion(var min: String, var max: String)
