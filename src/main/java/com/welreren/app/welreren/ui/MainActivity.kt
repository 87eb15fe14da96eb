/*
 * Hosts the app's fragments, starting with the splash screen, and reacts to app-wide EventBus
 * events. API errors either refresh the access token or show a message and then post RetryLimit.
 * Connection errors show a message, and RetryLimit closes the app after a delay, so one error path
 * feeds the exit path through the bus. Back presses go through the BaseFragment instances first,
 * and onDestroy undoes what onCreate set up.
 */
package com.welreren.app.welreren.ui

import android.os.Bundle
import android.os.Process

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

import app.network.ApiErrorEvent
import app.network.ConnectionErrorEvent

import app.databinding.FragmentContainerBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui.EventBus
import app.ui.LoadingDialog

import app.main.MainViewModel
import app.main.RetryLimit

import app.dialog.replaceFragmentWithAnimations
import app.dialog.showMessageDialog

import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.base.BaseFragment

import io.reactivex.rxjava3.disposables.Disposable

import ui.home.HostFragment

import app.splash.SplashFragment

class MainActivity : AppCompatActivity() {

    /**
     * The three disposables are kept so onDestroy can end the EventBus subscriptions made in
     * onCreate.
     */
    private var sessionEventSubscription: Disposable? = null
    private var connectionEventSubscription: Disposable? = null
    private var exitEventSubscription: Disposable? = null
    /**
     * NONE skips locking, and the view model is read only inside lifecycleScope coroutines, which
     * run on the main dispatcher.
     */
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }

    override fun onBackPressed() {

        // Fragments are asked in the fragment manager's order, and non-BaseFragment ones are
        // skipped. A BaseFragment returning false triggers the default back handling, while one
        // returning true that is not a HostFragment lets the loop go on.
        supportFragmentManager.fragments.forEach {
            if (it is BaseFragment<*>) {
                if (it.onBackPressed()) {
                    // A HostFragment that consumed the press ends it; later fragments are not
                    // asked.
                    if (it is HostFragment<*>) return
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        // Passing addToBackStack = false keeps the splash screen out of the back stack.
        supportFragmentManager.replaceFragmentWithAnimations(
            addToBackStack = false,
            fragment = SplashFragment()
        )

        // 40102: refresh the access token; 40303: show the error, then request the app exit
        sessionEventSubscription = EventBus.observe(ApiErrorEvent::class.java).subscribe {
            when (it.code) {
                // Each handled code runs in a lifecycle-bound coroutine, and any other code is
                // ignored.
                40102 -> lifecycleScope.launch {
                    viewModel.refreshAccessToken()
                }
                40303 -> lifecycleScope.launch {
                    // If errorResponse is null, toString turns the null description into the text
                    // "null".
                    showMessageDialog(
                        messageText = it.errorResponse?.description.toString(),
                        buttonText = "Confirm"
                    )
                    // This post is handled by the RetryLimit subscription below, which closes the
                    // app.
                    EventBus.post(RetryLimit())
                }
            }
        }

        connectionEventSubscription = EventBus.observe(ConnectionErrorEvent::class.java).subscribe { event ->
            lifecycleScope.launch {
                val key = "landing_check_connection"
                // With no translations loaded, the message and the button text are given
                // explicitly.
                if (Localization.t.isEmpty()) {
                    showMessageDialog(
                        messageText = "Please check your internet connection and try again.",
                        buttonText = "Confirm"
                    )
                } else {
                    // Here buttonText is left to showMessageDialog's default.
                    showMessageDialog(
                        messageText = Localization.t[key].toString()
                    )
                }
            }
        }

        // waits the given number of seconds, then closes the app and ends its process
        exitEventSubscription = EventBus.observe(RetryLimit::class.java).subscribe { event ->
            lifecycleScope.launch {
                // Seconds become milliseconds as a Long, so a value of 5 waits 5000 ms. If the
                // activity is destroyed during the wait, the coroutine is cancelled and the app
                // stays open.
                delay(event.value * 1000L)
                // The app is hidden, then its task is removed, then the process ends.
                moveTaskToBack(true)
                finishAndRemoveTask()
                Process.killProcess(Process.myPid())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared loading dialog lives on this activity's window, so it goes with it.
        LoadingDialog.dismiss()
        // Disposing stops the bus from calling handlers that capture this destroyed activity.
        sessionEventSubscription?.dispose()
        connectionEventSubscription?.dispose()
        exitEventSubscription?.dispose()
    }
}
