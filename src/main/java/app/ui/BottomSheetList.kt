/*
 * A single shared bottom sheet listing option items under an optional title; onViewCreated gives
 * this sheet and the account-creation view model to the layout binding.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.databinding.ListBinding
import com.welreren.app.welreren.R
import ui.join.CreateAccountViewModel
import ui.join.OptionListData
import org.koin.androidx.viewmodel.ext.android.getViewModel

object BottomSheetList : BindingBottomSheet<ListBinding>(R.layout.layout_bottom_sheet_list) {
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<CreateAccountViewModel>()
  }
  /**
   * Settable from outside, unlike title, so items can be replaced without showItems.
   */
  var items: List<OptionListData> = emptyList()
  var title: String? = null
    private set

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.model = this
    binding.viewModel = viewModel
  }

  fun showItems(list: List<OptionListData>, title: String? = null) {
    items = list
    this.title = title
  }
}
