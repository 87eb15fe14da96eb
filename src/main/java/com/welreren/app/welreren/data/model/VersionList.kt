/*
 * Carries a single AndroidVersion value under the Android_R property.
 */
package com.welreren.app.welreren.data.model

data class VersionList(
    var Android_R: AndroidVersion
)
