/*
 * Screen for viewing and saving e-mail preferences. onCreate shows the loading dialog and has the
 * view model fetch the settings, and the view model dismisses the dialog once the request returns.
 * The submit button does the same with an update call. A successful save fires savedEventLiveData,
 * which this fragment answers with a toast and a back navigation.
 */
package e9

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import app.databinding.ConvertFormBinding
import app.dialog.hideKeyboard
import app.dialog.showToast
import app.dialog.setThrottledClickListener
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Localization
import app.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSetFragment : BaseFragment<ConvertFormBinding>(R.layout.fragment_email_set) {

    private val viewModel by viewModel<EmailSetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Data-binding expressions only follow LiveData changes when the binding has a
            // lifecycle owner.
            lifecycleOwner = this@EmailSetFragment
            convertMap = Localization.t
            viewModel = this@EmailSetFragment.viewModel
        }
        hideKeyboard()
        binding.toolbar.binding.titleLabel.text =
            Localization.t["emails"].toString()

        binding.toolbar.setStartImgClickListener { navigateBack() }
        binding.btnSubmit.setThrottledClickListener(disposables = disposables) {
            // updateEmailSet dismisses this dialog after the request returns, or at once when
            // nothing is loaded yet.
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                viewModel.updateEmailSet()
            }
        }

        observeEmailsSaved()
    }

    private fun observeEmailsSaved() {
        viewModel.savedEventLiveData.observe(viewLifecycleOwner) {
            requireActivity().showToast(Localization.t["emails_saved"].toString())
            navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running the fetch in onCreate rather than onViewCreated means it happens once per
        // fragment instance, not on every view recreation.
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.getEmailSet()
        }
    }
}
