package ui.currency

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.RecyclerToolbarBinding
import app.dialog.throttleClicks
import app.event.CurrencySelectedEvent
import app.fees.FeesViewModel
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Books

class SelectCurrencyFragment :
    BaseFragment<RecyclerToolbarBinding>(R.layout.fragment_select_currency) {

    /**
     * Set in f1 before the view is built, so E1 can pass it to the adapter.
     */
    private lateinit var key: String

    companion object Factory {
        fun newInstance(key: String): SelectCurrencyFragment {
            return SelectCurrencyFragment().let {
                // The key travels in the arguments bundle so it survives recreation of the
                // fragment.
                it.r2(Bundle().apply { putString("KEY", key) })
                it
            }
        }
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        dd.a_2.b(this, FeesViewModel::class, null, null)
    }

    override fun E1(view: View, bundle: Bundle?) {
        super.E1(view, bundle)
        // Any currency selection closes this screen, whichever key it carries.
        observeEvent(CurrencySelectedEvent::class.java) { popBackStack() }
        viewBinding().let {
            it.setLifecycleOwner(this)
            it.toolbar.getBinding().title.text = Books.text("select_currency")
        }
        viewBinding().toolbar.getBinding().imgStart.throttleClicks(scope = disposables()) {
            popBackStack()
        }
        // Each new currency list replaces the adapter, rebuilding all rows.
        viewModel.currencies.h(J0()) {
            viewBinding().list.adapter = CurrencyAdapter(key, it)
        }
    }

    override fun f1(bundle: Bundle?) {
        super.f1(bundle)
        // A missing argument becomes the string "null" through toString, not a Kotlin null.
        key = c0()?.getString("KEY").toString()
    }
}
