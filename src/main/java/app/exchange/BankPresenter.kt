package app.exchange

import app.base.BaseViewModel
import app.base.ObservableValue

/**
 * View model of the withdrawal page (fragment_withdrawal): while announceHidden is false or unset
 * the page shows its announce view, once true it shows the withdrawal method buttons.
 */
class BankPresenter : BaseViewModel() {
    /**
     * Holds no value until set; the page treats an unset value like false.
     */
    val announceHidden = ObservableValue<Boolean>()
}
