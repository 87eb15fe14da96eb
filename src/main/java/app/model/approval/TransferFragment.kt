/*
 * Screen where the user enters a recipient email before a transfer. A valid email makes the view
 * model fetch the recipient's wallets. When the wallets arrive, the fragment posts them with the
 * email on the EventBus and opens TransferWalletFragment; an error message is shown as a dialog
 * instead. Events from recent-email rows fill the field or open a delete sheet. A baseline
 * measured on first resume keeps the Next button placed relative to the soft keyboard. onCreate
 * enables the feature only when the injected menu contains a transfer entry.
 */
package app.model.approval

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dialog.dpToPx
import app.dialog.hideKeyboard
import app.dialog.setSoftInputPan
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import com.jakewharton.rxbinding4.widget.textChanges
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.get

class TransferFragment : app.base.BaseFragment<app.databinding.ListScreenBinding2>(
    com.welreren.app.welreren.R.layout.fragment_transfer
) {
    /**
     * Baseline gap between the root view's bottom and the visible frame with no keyboard, measured
     * once; later keyboard heights are taken relative to it.
     */
    private var initialKeyboardHeight = 0

    private val walletViewModel: app.model.approval.ApprovalListener by kotlin.lazy(
        kotlin.LazyThreadSafetyMode.NONE
    ) { getViewModel<app.model.approval.ApprovalListener>() }

    private val menuInfo: com.welreren.app.welreren.data.model.MenuInfo by kotlin.lazy(
        kotlin.LazyThreadSafetyMode.NONE
    ) { get<com.welreren.app.welreren.data.model.MenuInfo>() }

    private var isFirstResume = true

    /**
     * Gates the button layout changes so callbacks arriving while paused do not touch the views.
     */
    private var isResumed = false

    private val visibleFrame = android.graphics.Rect()

    /**
     * Makes the screen view log happen once per fragment instance, not on every resume.
     */
    private var shouldTrackScreen = true

    /**
     * Last wallets object acted on. LiveData re-delivers its latest value to a new observer, e.g.
     * when this view is recreated, and the identity check stops that from navigating a second
     * time.
     */
    private var handledWallets: Any? = null

    /**
     * Root height minus the visible frame's bottom: with a 2400px root and the visible frame
     * ending at 1500px, this returns 900.
     */
    private fun getKeyboardHeight(): Int {
        binding.contentLayout.getWindowVisibleDisplayFrame(visibleFrame)
        return binding.contentLayout.rootView.height - visibleFrame.bottom
    }

    private fun submitEmail() {
        if (app.ui.isValidEmail(binding.etEmail.text.toString())) {
            // The wallets request runs in a coroutine behind the loading dialog; its outcome
            // arrives through walletsLiveData or errorMessage in observeViewModel.
            lifecycleScope.launch {
                app.ui.LoadingDialog.show(requireActivity())
                walletViewModel.getRecipientWallets(binding.etEmail.text.toString())
            }
            return
        }
        showMessageDialog("${com.welreren.app.welreren.data.model.Localization.t["invalid_email"]}")
    }

    private fun onTouchOutside(v: android.view.View, event: android.view.MotionEvent): Boolean {
        // Returning false lets the scroll view handle the touch.
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            // Hides the keyboard on the first touch of a gesture only, not on every move event.
            hideKeyboard()
        }
        return false
    }

    private fun onEmailFocusChange(view: android.view.View, hasFocus: Boolean) {
        if (hasFocus) {
            setSoftInputPan()
        }
    }

    private fun onEditorAction(v: android.widget.TextView, actionId: Int, event: android.view.KeyEvent?): Boolean {
        // Other actions go to the default handling.
        if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            return false
        }
        // Closes the keyboard before submitting, so the result or error is not shown behind it.
        hideKeyboard()
        submitEmail()
        return true
    }

    // Keeps the next button above the soft keyboard while it is shown.
    private fun onKeyboardVisibilityChanged(isShow: Boolean) {
        if (isResumed) {
            // A width of 0 with both start and end tied to the parent stretches the 56dp-tall
            // button between the 20dp margins.
            val params = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                0f.dpToPx(requireContext()).toInt(),
                56f.dpToPx(requireContext()).toInt()
            )
            params.startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            params.marginStart =
                20f.dpToPx(requireContext()).toInt()
            params.marginEnd =
                20f.dpToPx(requireContext()).toInt()
            if (isShow) {
                // The margin is the keyboard height above the baseline less 65dp. For example,
                // with a baseline of 100px, a current 1000px and 65dp equal to 180px, the margin
                // is 720px.
                params.bottomMargin =
                    (getKeyboardHeight() - initialKeyboardHeight) - 65f.dpToPx(requireContext()).toInt()
            } else {
                params.bottomMargin =
                    30f.dpToPx(requireContext()).toInt()
            }
            // The whole params object is replaced each time, so constraints set elsewhere in the
            // layout are not kept.
            binding.btnNext.layoutParams = params
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            // Measured only on the first resume and only while still zero, so later resumes with
            // the keyboard open do not move the baseline.
            if (initialKeyboardHeight == 0) {
                initialKeyboardHeight = getKeyboardHeight()
            }
            isFirstResume = false
        }
        isResumed = true
        if (shouldTrackScreen) {
            app.dialog.logScreenView("Transfer")
            shouldTrackScreen = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Needed so the bound layout can observe the view model's live values.
        binding.setLifecycleOwner(this)
        binding.setViewModel(walletViewModel)
        binding.setTranslations(com.welreren.app.welreren.data.model.Localization.t)
        setSoftInputPan()
        // The AnimUnVerified flag is posted sticky before the fragment is replaced with
        // PersonalHomeFragment.
        binding.announceLayout.btnSubmitDocument.setThrottledClickListener(disposables = disposables) {
            app.ui.EventBus.postSticky(app.menu.personal.AnimUnVerified(true))
            replaceFragment(fragment = app.menu.personal.PersonalHomeFragment())
        }
        // RxBinding emits the current text as soon as it is subscribed; skip(1) ignores that first
        // value, and after it Next is enabled only for non-blank text.
        disposables.add(binding.etEmail.textChanges().skip(1L).subscribe { text: kotlin.CharSequence? ->
            binding.btnNext.setEnabled((!binding.etEmail.text.toString().isBlank()))
        })
        binding.etEmail.setOnEditorActionListener { textView, actionId, keyEvent ->
            onEditorAction(textView, actionId, keyEvent)
        }
        binding.etEmail.setOnFocusChangeListener { view, hasFocus ->
            onEmailFocusChange(view, hasFocus)
        }
        // Each boolean the observer emits is passed to the button layout logic; errors are only
        // printed.
        app.activity.ForegroundStateObserver(requireActivity()).observeForeground().subscribe(
            { isShow -> onKeyboardVisibilityChanged(isShow) },
            { throwable -> throwable.printStackTrace() }
        )
        binding.btnNext.setThrottledClickListener(disposables = disposables) {
            submitEmail()
        }
        binding.scrollView.setOnTouchListener { v, event ->
            onTouchOutside(v, event)
        }
        // Runs after the listeners are set up, so events that fill the email field already meet
        // the text watcher that enables Next.
        observeViewModel()
    }

    private fun observeViewModel() {
        walletViewModel.walletsLiveData.observe(viewLifecycleOwner) {  wallets ->
            if (wallets === handledWallets) return@observe
            handledWallets = wallets
            // The email still in the field travels with the currencies, and the replacement is
            // added to the back stack so Back returns to this screen.
            app.ui.EventBus.postSticky(app.model.approval.TransferWallet(
                binding.etEmail.text.toString(),
                wallets.currencies
            ))
            replaceFragment(
                    fragment = ui.transfer.wallet.TransferWalletFragment(),
                    addToBackStack = true
                    )
           }
        // The message is used as a Localization key, and the loading dialog started in submitEmail
        // is closed first.
        walletViewModel.errorMessage.observe(viewLifecycleOwner) {  message ->
                app.ui.LoadingDialog.dismiss()
                showMessageDialog(
                   "${com.welreren.app.welreren.data.model.Localization.t[message]}"
                )
                }
        // A tap on a recent-email row fills the field; the text watcher then enables Next.
        disposables.add(
            app.ui.EventBus.observe(app.model.approval.EmailEvent::class.java)
                .subscribe { event: app.model.approval.EmailEvent ->
                    binding.etEmail.setText(event.email)
                }
        )
        disposables.add(
            app.ui.EventBus.observe(app.model.approval.ShowRecentEmailEvent::class.java)
                .subscribe { event: app.model.approval.ShowRecentEmailEvent ->
                    app.dialog.showRecentEmailDeleteSheet(
                        requireActivity(),
                        object : app.dialog.BottomSheetListener {
                            // Called when the user confirms in the sheet: the item is removed
                            // through the view model, then the sheet closes.
                            override fun onSheetReady(sheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog) {
                                walletViewModel
                                    .removeItem(event.item)
                                sheetDialog.dismiss()
                            }
                        }
                    ).also {
                        // This shows the first two characters, or fewer, as the avatar text.
                        it.valueView.setText(event.item.getEmail().take(2))
                        // The full address is shown as the item to delete, under the localized
                        // delete title.
                        it.deleteView.setText(event.item.getEmail())
                        it.titleView.setText(com.welreren.app.welreren.data.model.Localization.t["delete"] as kotlin.CharSequence?)
                    }
                }
        )
        // A PasswordChangeRequest event also fills the email field with its email.
        disposables.add(
            app.ui.EventBus.observe(ui.home.PasswordChangeRequest::class.java)
                .subscribe { event: ui.home.PasswordChangeRequest ->
                    binding.etEmail.setText(event.email)
                }
        )
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // The transfer feature is only enabled when the menu offers a "transfer" entry.
        val menus = menuInfo.items
        // An empty menu leaves transfer disabled and recent emails unloaded.
        val lastIndex = menus.size - 1
        if (lastIndex < 0) {
            return
        }
        // Linear scan that stops at the first entry named transfer. For [home, transfer], index 0
        // misses and nextIndex 1 is not past lastIndex 1, so index 1 matches. If no entry matches,
        // the loop breaks after the last one and transfer stays disabled.
        var index = 0
        loop@ while (true) {
            var nextIndex = index + 1
            if (menus[index].name == "transfer") {
                walletViewModel.transferMenuEnabled.value = true
                // Items are loaded only when transfer is enabled.
                walletViewModel.loadItems()
                return
            } else if (nextIndex > lastIndex) {
                break
            } else {
                index = nextIndex
            }
            continue@loop
        }
    }
}
