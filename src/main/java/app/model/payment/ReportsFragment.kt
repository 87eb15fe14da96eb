/*
 * Shows a form for report settings, bound to ReportsViewModel and the localized error texts. The
 * current settings are loaded when the fragment is created, and the submit button sends them back.
 * Each request first shows LoadingDialog, and the view model dismisses it. A successful save
 * arrives through reportUpdatedData, which shows a toast and navigates back.
 */
package app.model.payment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.databinding.CheckboxFormBinding
import app.ui.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showToast

class ReportsFragment : BaseFragment<CheckboxFormBinding>(R.layout.fragment_report) {
    private val viewModel: ReportsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets LiveData used in the layout, such as the view
            // model's reportSetData, refresh the bound views.
            lifecycleOwner = this@ReportsFragment
            errors = Localization.t
            viewModel = this@ReportsFragment.viewModel
        }
        setSoftInputResize()
        binding.toolbar.binding.titleLabel.text = Localization.t["reports"].toString()
        binding.toolbar.setStartImgClickListener {
            this@ReportsFragment.navigateBack()
        }
        binding.btnSubmit.setThrottledClickListener(
            disposables = this@ReportsFragment.disposables
        ) {
            // The dialog goes up before the call because updateReportSet dismisses it on every
            // return path, even when nothing has loaded yet.
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                this@ReportsFragment.viewModel.updateReportSet()
            }
        }
        observeReportSaved()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate rather than onViewCreated, so it happens once per fragment
        // instance and not again each time the view is recreated.
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.getReportSet()
        }
    }

    /**
     * The observer is tied to the view's lifecycle, and it only fires after a successful save sets
     * reportUpdatedData.
     */
    private fun observeReportSaved() = viewModel.reportUpdatedData.observe(viewLifecycleOwner) {
        requireActivity().showToast(Localization.t["reports_saved"].toString())
        navigateBack()
    }
}
