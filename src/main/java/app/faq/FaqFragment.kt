/*
 * Shows the FAQ screen. onCreate starts the FAQ request in lifecycleScope. onViewCreated binds the
 * layout to the view model as its presenter and sets up the toolbar, whose title comes from
 * Localization and whose start image navigates back.
 */
package app.faq

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ToolbarBinding
import app.dialog.logScreenView
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment<ToolbarBinding>(R.layout.fragment_faq) {

    private val viewModel: FaqViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Gives data binding a lifecycle so bound expressions can observe the view model's
            // values.
            lifecycleOwner = this@FaqFragment
            presenter = viewModel
        }

        logScreenView("SupportFaq")

        binding.toolbar.binding.titleLabel.text = Localization.t["faq"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched from onCreate, so the request runs once per fragment instance and is not
        // repeated when the view is recreated. lifecycleScope cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                viewModel.supportFaq()
            } catch (e: IOException) {
                // The answer broke off while its body was read (a failed connection comes back as
                // a 599 response instead); the screen stays without content.
            }
        }
    }

}
