/*
 * One fee row: logo and fees as plain strings, plus a nullable comment.
 */
package com.welreren.app.welreren.data.model

data class FeeInfo (
        var logo: String
        ,var fees: String
        ,var comment: String?
)
