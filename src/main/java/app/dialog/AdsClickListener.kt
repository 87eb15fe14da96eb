/*
 * Callbacks for the ad dialog's detail link, "block today" text and close button.
 */
package app.dialog

import android.app.AlertDialog

interface AdsClickListener {
    fun onUrlClick(adsUrl: String)
    fun onBlockToday(dialog: AlertDialog)
    fun onCloseClick(dialog: AlertDialog)
}
