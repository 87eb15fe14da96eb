/*
 * Process-wide singleton holding one mutable ApprovalStatueData, created with its defaults on
 * first access.
 */
package com.welreren.app.welreren.data.model

object AccountStatue {
    var status = ApprovalStatueData()
}
