/*
 * Splash screen that checks the device and app integrity, checks the app version, loads startup
 * data and then picks the first real screen. Control runs in a fixed chain: checkRootingAndHash,
 * then observeUpdateState, then showUpdateDialog, then goLanding. When a session exists, goLanding
 * ends by asking the view model to refresh the access token. The outcome of that refresh comes
 * back as EventBus events handled in onViewCreated. The splash animation is stopped on each error
 * path and on every fragment replacement.
 */
package app.splash

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.CountryInfo
import com.welreren.app.welreren.data.model.Currencies
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo

import app.dialog.setStatusBarColor
import app.dialog.showMessageDialog
import app.dialog.showYesNoDialog
import app.dialog.showForceUpdateDialog
import app.intro.IntroFragment
import app.main.RetryLimit
import app.pincode.PinCodeSetFragment
import app.pincode.PinCodeSetInit
import app.repository.ClientRepository
import app.databinding.LogoBinding
import app.twofactor.TfaRegisterFragment
import app.ui.EventBus
import app.util.RootChecker
import app.base.BaseFragment
import logging.DebugLog
import ui.home.HomeFragment
import ui.login.LoginHomeFragment

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashFragment: BaseFragment<LogoBinding>(R.layout.fragment_splash), KoinComponent {

    /**
     * Assigned in onViewCreated before any check starts, so every later stop() call finds it
     * initialised.
     */
    private lateinit var splashAnimation: AnimationDrawable

    private val menuInfo: MenuInfo by inject()
    private val splashViewModel: SplashViewModel by viewModel()
    private val clientRepository: ClientRepository by inject()
    private val currencies: Currencies by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this

        setStatusBarColor(R.color.orange)

        // The cast throws a ClassCastException unless the frame icon's background in the layout is
        // an AnimationDrawable.
        splashAnimation = binding.frameIcon.background as AnimationDrawable
        splashAnimation.start()

        // Starts the chain that ends in navigation; nothing else in onViewCreated triggers it.
        checkRootingAndHash()

        // Posted when the user confirms an update dialog. It opens the app's store listing through
        // a market: URI, with the web store URL kept as a fallback if parsing throws. It is
        // skipped while the fragment has no context.
        observeEvent(RestartEvent::class.java) {
            splashAnimation.stop()

            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)

            if (context != null) {
                val google_url = "market://details?id=" + requireActivity().packageName
                val web_url = "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                intent.data = try {
                    Uri.parse(google_url)
                } catch (e: Exception) {
                    Uri.parse(web_url)
                }

                startActivity(intent)
            }
        }

        // Posted by each failed load in goLanding. The numbers #1 to #3 tell which step failed.
        // When the event carries no message, the dialog shows "invalid client".
        observeEvent(ErrorEvent::class.java) {
            showMessageDialog(it.message ?: "invalid client", buttonText = "Confirm")
            EventBus.post(RetryLimit())
            splashAnimation.stop()
        }

        // The auth type is stored first so later screens can read it. "none" leads to two-factor
        // registration. Any other type leads to Home when no PIN is saved, or to PIN entry when
        // one is.
        observeEvent(TypeValue::class.java) {

            clientRepository.authType = it.type

            if(it.type == "none"){
                onReplaceFragment(fragment = TfaRegisterFragment(), addToBackStack = false)
            } else {
                if(clientRepository.pinCode.isBlank()){
                    onReplaceFragment(fragment = HomeFragment(), addToBackStack = false)
                } else {
                    // Posted as sticky before the replacement so PinCodeSetFragment can still
                    // receive it after it is created.
                    EventBus.postSticky(PinCodeSetInit(false, true))
                    onReplaceFragment(fragment = PinCodeSetFragment(), addToBackStack = false)
                }
            }
        }
    }

    /**
     * Each load depends on the one before it, and any null result stops the chain with a numbered
     * ErrorEvent. The locale code is saved only when a locale was fetched.
     */
    private fun goLanding() = lifecycleScope.launch {
        val locale = splashViewModel.fetchUserLocale()
        locale?.localeCode?.let { clientRepository.localeCode = it }

        // The let block always ends in Unit or a return, so the elvis branch runs only when no
        // locale map is found.
        splashViewModel.loadMatchingLocale(locale)?.let{
            Localization.setMap(it)

            val countryInfo = splashViewModel.fetchCountry()
            if (countryInfo == null) {
                EventBus.post(ErrorEvent("data loading failed. #2"))
                return@launch
            } else {
                CountryInfo.countryInfo(countryInfo.countries)
                val currencyInfo = splashViewModel.fetchCurrency()
                if (currencyInfo == null) {
                    EventBus.post(ErrorEvent("data loading failed. #3"))
                    return@launch
                } else {
                    currencies.set(currencyInfo.currencies)

                    // First access wins over any stored token, so a fresh install always sees the
                    // intro.
                    if (clientRepository.firstAccess) {
                        onReplaceFragment(fragment = IntroFragment(), addToBackStack = false)
                        return@launch
                    } else {
                        // A blank refresh token means there is no session to restore, so the user
                        // goes to login.
                        if (clientRepository.refreshToken.isBlank()) {
                            onReplaceFragment(fragment = LoginHomeFragment(), addToBackStack = false)
                            return@launch
                        } else {
                            val menu = splashViewModel.fetchMenu()
                            // With a menu loaded, navigation is left to the access-token refresh,
                            // which is expected to answer through RestartEvent, ErrorEvent or
                            // TypeValue; a missing menu counts as a failed auto-login and
                            // returns to login.
                            if (menu != null) {
                                menuInfo.items = menu.menus
                                menuInfo.isCrypto = menu.show_cryptos
                                splashViewModel.refreshAccessToken()
                            } else {
                                splashViewModel.onAutoLoginFailed()
                                onReplaceFragment(fragment = LoginHomeFragment(), addToBackStack = false)
                            }
                        }
                    }
                }
            }
        }?: run {
            EventBus.post(ErrorEvent("data loading failed. #1"))
            return@launch
        }
    }

    /**
     * launchWhenStarted holds the checks, and their dialogs, until the fragment is at least
     * started. A RootChecker failure makes isRooted null, and so does a check that could not run.
     */
    private fun checkRootingAndHash() {
        lifecycleScope.launchWhenStarted {
            val isRooted = RootChecker.check(requireContext())
                .onFailure { DebugLog.error(it) }
                .onFailure {
                    showMessageDialog("Rooted or Jailbreaked device is not allowed to use this app", buttonText = "Confirm")
                    EventBus.post(RetryLimit())
                    splashAnimation.stop()
                }
                .getOrNull()

            // The app hash is only checked once the device is known not to be rooted
            val hashResult = if (isRooted == false) {
                // The raw success string is what gets registered. Only its parsed form, and only
                // when parse returns non-null, goes into hashCode.
                HashChecker.check(requireContext())
                    .onSuccess { s ->
                        HashChecker.parse(s)?.let { clientRepository.hashCode = it }
                    }
                    .onFailure {
                        DebugLog.error(it)
                        showMessageDialog("Hacked App is not allowed to use this app", buttonText = "Confirm")
                    }.getOrNull()
            } else {
                null
            }

            // The version check starts only after a hash has been registered.
            hashResult?.let{
                clientRepository.registerHash(it)
                observeUpdateState()
            } ?: run {
                splashAnimation.stop()
                showMessageDialog("Rooted or Jailbreaked device is not allowed to use this app", buttonText = "Confirm")
                EventBus.post(RetryLimit())
                splashAnimation.stop()
            }
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so its callbacks stop once the view is
     * destroyed.
     */
    private fun observeUpdateState(){
        splashViewModel
            .checkAppVersion()
            .observe(viewLifecycleOwner, Observer {
                // The update dialogs read their texts from Localization, which goLanding fills
                // only after this check, so they are loaded here first.
                lifecycleScope.launch {
                    if (it == 1 || it == 2) splashViewModel.loadMatchingLocale(splashViewModel.fetchUserLocale())?.let { map -> Localization.setMap(map) }
                    showUpdateDialog(it)
                }
            })
    }

    /**
     * 1 means optional and 2 means mandatory. Any other value, including null, goes straight to
     * goLanding.
     */
    private fun showUpdateDialog(state: Int?) {
        when (state) {
            // optional update
            1 -> {
                // Every dot in the first text is removed, and the two texts are then joined with
                // ". ". For example, "Update." and "New version" become "Update. New version". A
                // missing key shows as "null".
                val title = String.format("%s. %s", Localization.t["update_alart"].toString().replace(".", ""), Localization.t["update_alarm_text"])

                // Confirm opens the store through RestartEvent, and cancel carries on with
                // startup.
                showYesNoDialog(title, Localization.t["confirm"].toString(), Localization.t["cancel"].toString(),
                    {
                        EventBus.post(RestartEvent())
                    }, {
                        goLanding()
                    })
            }
            // mandatory update
            2 -> {
                val title = String.format("%s. %s", Localization.t["force_update_alarm"].toString().replace(".", ""), Localization.t["force_update_alarm_text"])
                // There is no cancel action here, so startup cannot continue past a mandatory
                // update.
                showForceUpdateDialog(title, onConfirm = {
                    EventBus.post(RestartEvent())
                })
            }
            else -> {
                goLanding()
            }
        }
    }

    /**
     * Every navigation in this class goes through this override, so the animation stops whenever
     * the splash is replaced.
     */
    override fun onReplaceFragment(
        @IdRes container: Int,
        fragment: Fragment,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
        popBackInclusive: Boolean
    ) {
        super.onReplaceFragment(
            container,
            fragment,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack,
            popBackInclusive
        )

        splashAnimation.stop()
    }

    override fun onBackPressed(): Boolean {
        // super is called only while this fragment is the one in the container. The method always
        // returns true, so the back press is always reported as handled.
        requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container).run {
            if(this == this@SplashFragment)
                super.onBackPressed()
        }

        return true
    }
}
