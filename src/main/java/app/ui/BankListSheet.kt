/*
 * A single shared bottom sheet holding a bank list and title; its view binds the withdrawal view
 * model and this sheet as list model.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.databinding.RecyclerListBinding
import app.withdrawal.action.WithdrawalActionViewModel
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Bank
import org.koin.androidx.viewmodel.ext.android.getViewModel

object BankListSheet : BindingBottomSheet<RecyclerListBinding>(R.layout.layout_bank_bottom_sheet_list) {
  var banks: ArrayList<Bank> = ArrayList()
    private set
  var title: String? = null
    private set

  /**
   * This lazy has no locking, so it is first touched from onViewCreated on the UI thread.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<WithdrawalActionViewModel>()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = this.viewModel
    binding.listViewModel = this
  }

  /**
   * Only stores the values without notifying the binding, so the layout reads them when
   * onViewCreated binds this sheet.
   */
  fun showBanks(list: ArrayList<Bank>, title: String?) {
    banks = list
    this.title = title
  }
}
