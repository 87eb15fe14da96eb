/*
 * Adds a Firebase.app extension that returns the default FirebaseApp instance.
 */
package app.firebase

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

inline val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
