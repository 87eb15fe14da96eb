/*
 * Currency picker screen that lists FeesViewModel.currencies and returns to the previous screen
 * once a choice is made. newInstance stores the caller's key in the arguments and onCreate reads
 * it back. Each list posted by the view model then builds a CurrencyAdapter carrying that key. On
 * a CurrencySelectedEvent the screen navigates back, while the event itself reaches the caller
 * through EventBus.
 */
package ui.currency

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.RecyclerToolbarBinding
import app.dialog.setThrottledClickListener
import app.event.CurrencySelectedEvent
import app.fees.FeesViewModel
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Books
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectCurrencyFragment :
    BaseFragment<RecyclerToolbarBinding>(R.layout.fragment_select_currency) {

    /**
     * Set in onCreate before the view is built, so onViewCreated can pass it to the adapter.
     */
    private lateinit var key: String

    companion object Factory {
        fun newInstance(key: String): SelectCurrencyFragment {
            return SelectCurrencyFragment().let {
                it.arguments = Bundle().apply { putString("KEY", key) }
                it
            }
        }
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeesViewModel>()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Reacts to every CurrencySelectedEvent whatever its key, including the one this screen's
        // own adapter posts.
        observeEvent(CurrencySelectedEvent::class.java) { navigateBack() }
        binding.let {
            it.setLifecycleOwner(this)
            it.toolbar.binding.titleLabel.text = Books.text("select_currency")
        }
        binding.toolbar.binding.imgStart.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }
        viewModel.currencies.observe(viewLifecycleOwner) {
            // A new adapter is built each time the list changes, and it reads key. key is already
            // set here because onCreate runs before onViewCreated.
            binding.list.adapter = CurrencyAdapter(key, it)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing argument gives the string "null" instead of failing, because toString is
        // applied to a nullable String.
        key = arguments?.getString("KEY").toString()
    }
}
