/*
 * Holds one required name; Keep stops code shrinking from removing the class.
 */
package com.welreren.app.welreren.data.model

import androidx.annotation.Keep

@Keep
data class Child(
    var name: String
)
