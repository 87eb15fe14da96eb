/*
 * Holds an optional file path that is null when no argument is given.
 */
package com.welreren.app.welreren.data.model

data class ImageUpload(var filePath: String? = null)
