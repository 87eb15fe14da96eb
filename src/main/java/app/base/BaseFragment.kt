package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.replaceFragmentWithAnimations
import app.ui.EventBus
import com.welreren.app.welreren.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.core.component.KoinComponent

/**
 * Base of the screens: inflates the layout through its data binding, keeps the view's
 * subscriptions, and navigates in the activity's fragment container.
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment(), KoinComponent {
    /**
     * Null outside the view's life, where binding throws.
     */
    private var viewBinding: B? = null

    /** The binding of this screen's layout, from onCreateView to onDestroyView. */
    val binding: B get() = viewBinding!!

    /** The subscriptions of the current view (clicks, events); cleared with the view. */
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here: the fragment manager adds the view. The view's lifecycle owner stops
        // the bindings' observers with the view, not with the fragment.
        viewBinding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared, not disposed, so the same container takes the next view's subscriptions.
        // Cleared before super, and the binding is nulled only after super, so code run by super
        // can still reach it.
        disposables.clear()
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Asked by MainActivity on a back press (every screen in the container is asked): true when this
     * screen consumed it. Screens under the current one let it pass; the current one leaves it to
     * the activity, which pops the back stack or closes.
     */
    open fun onBackPressed(): Boolean = isNotCurrentFragment()

    open fun isNotCurrentFragment(): Boolean =
        requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) != this

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true, clearBackStack: Boolean = false) =
        onReplaceFragment(fragment = fragment, addToBackStack = addToBackStack, popBackInclusive = clearBackStack)

    /** Shows fragment in the container; popBackInclusive empties the back stack first. */
    open fun onReplaceFragment(
        @IdRes container: Int = R.id.fragment_container,
        fragment: Fragment,
        enter: Int = R.anim.slide_in_right,
        exit: Int = R.anim.slide_out_left,
        popEnter: Int = R.anim.slide_in_left,
        popExit: Int = R.anim.slide_out_right,
        addToBackStack: Boolean = true,
        popBackInclusive: Boolean = false
    ) {
        // The back stack is emptied before the new screen is added, so the new screen starts the
        // stack.
        if (popBackInclusive) clearBackStack()
        requireActivity().supportFragmentManager.replaceFragmentWithAnimations(
            container, fragment, enter, exit, popEnter, popExit, addToBackStack
        )
    }

    fun clearBackStack() {
        // A null name with INCLUSIVE pops every entry; the pop runs asynchronously.
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun navigateBack() {
        // Pops one entry, asynchronously; with an empty stack nothing happens.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /** Handles the events of type on the main thread while the view lives. */
    fun <T : Any> observeEvent(type: Class<T>, onEvent: (T) -> Unit) {
        // The subscription ends in onDestroyView; calling this before the view exists keeps it
        // until then.
        EventBus.observe(type).observeOn(AndroidSchedulers.mainThread()).subscribe(onEvent).addTo(disposables)
    }

    /** As observeEvent, and also gets the last sticky event of type. */
    fun <T : Any> observeStickyEvent(type: Class<T>, onEvent: (T) -> Unit) {
        EventBus.observeSticky(type).observeOn(AndroidSchedulers.mainThread()).subscribe(onEvent).addTo(disposables)
    }
}
