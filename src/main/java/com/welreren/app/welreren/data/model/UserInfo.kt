/*
 * Holds the current user for the whole process; it stays null until userInfoSet stores a user and
 * reports it to crash reporting.
 */
package com.welreren.app.welreren.data.model

import crashreport.CrashUserReporter

object UserInfo {
    var userInfo: User? = null
        private set


    fun userInfoSet(info: User) {
        userInfo = info
        CrashUserReporter.reportUser(info)
    }

}
