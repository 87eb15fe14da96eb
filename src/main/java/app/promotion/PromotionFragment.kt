/*
 * Lists promotions from the view model and opens a promotion's URL with an ACTION_VIEW intent when
 * the view model's selectedPromotion changes. Each resume shows the loading dialog and reloads
 * promotions in a coroutine tied to the fragment lifecycle. The view model dismisses that dialog
 * once the response arrives.
 */
package app.promotion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Promotion
import app.databinding.SimpleListBinding
import app.dialog.logScreenView
import app.ui.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment

class PromotionFragment : BaseFragment<SimpleListBinding>(R.layout.fragment_promotion) {


    private val viewModel: PromotionViewModel by viewModel()
    /**
     * Limits the screen-view log to the first resume of this instance, even though loading repeats
     * on every resume.
     */
    private var firstResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = this@PromotionFragment
            labels = Localization.t
            viewModel = this@PromotionFragment.viewModel
        }
        viewModel.selectedPromotion.observe(viewLifecycleOwner) {
            openPromotion(it)
        }
    }

    private fun openPromotion(promotion: Promotion) {
        // ACTION_VIEW lets the system choose an app that handles the URL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(promotion.url))
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.loadPromotions()
        }
        if(firstResume) {
            logScreenView("PromotionScreen")
            firstResume = false
        }
    }
}
