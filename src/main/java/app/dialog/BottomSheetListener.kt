/*
 * Callback that receives a BottomSheetDialog once it is ready.
 */
package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog

interface BottomSheetListener {
    fun onSheetReady(sheet: BottomSheetDialog)
}
