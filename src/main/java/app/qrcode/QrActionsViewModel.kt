/*
 * Empty view model that the QR screen binds as its status object; it adds nothing to
 * BaseViewModel.
 */
package app.qrcode

import app.base.BaseViewModel

class QrActionsViewModel : BaseViewModel() {

}
