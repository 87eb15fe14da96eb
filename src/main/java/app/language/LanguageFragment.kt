/*
 * Shows the language picker screen. It opens a loading dialog on create, binds the view model and
 * translated labels to the layout, and titles the toolbar. When a locale is picked and the server
 * accepts it, the app restarts at the splash screen with an empty back stack.
 */
package app.language

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ToolbarListBinding
import app.splash.SplashFragment
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LanguageFragment : BaseFragment<ToolbarListBinding>(R.layout.fragment_language) {

    /**
     * The view model that will be used by this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access from the main thread only, so no lock is taken.
        getViewModel<LanguageViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            /**
             * Setup view model.
             */
            lifecycleOwner = this@LanguageFragment
            // With lifecycleOwner set just above, LiveData read by the layout can refresh, and
            // handing the view model to the binding lets the layout reach its data.
            viewModel = this@LanguageFragment.viewModel

            labels = Localization.t

            toolbar.binding.titleLabel.text = Localization.t["language"].toString()
            toolbar.setStartImgClickListener { navigateBack() }

            /**
             * Observe the selected locale.
             */
            this@LanguageFragment.viewModel.selectedLocale.observe(viewLifecycleOwner) { locales ->
                this@LanguageFragment.viewModel.updateUserLocale(locales).observe(viewLifecycleOwner) { locale ->
                    locale?.let {
                        // Runs only when the update returned the locale code; a null result leaves
                        // the user on this screen.
                        clearBackStack()
                        replaceFragment(
                            fragment = SplashFragment(),
                            addToBackStack = false,
                            clearBackStack = true
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LanguageViewModel dismisses this dialog at the end of its locale list load, after both a
        // successful and a failed request.
        LoadingDialog.show(requireActivity())
    }
}
