package app.dialog

import com.google.android.material.bottomsheet.a_2

/**
 * Called with the sheet once it is ready to be set up.
 */
interface BottomSheetListener {
    fun onSheetReady(sheet: a_2)
}
