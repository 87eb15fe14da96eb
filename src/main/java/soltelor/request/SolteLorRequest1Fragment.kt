/*
 * Collects the first page of a card request, keeps the Next button in step with the form, and
 * hands the entered values on as a sticky event before opening CardRequestFragment. Each editable
 * field's text stream is debounced and ends in updateNextButton, which rereads the whole form
 * every time instead of keeping per-field state. The two country fields are filled from a separate
 * search screen: a click records in selectedIndex which field is being picked, and the
 * SelectNationEvent handler uses it to write the nation name into the text and the code into the
 * tag. The wallet field is filled the same way from a bottom sheet through OptionListData.
 * onCreate starts the view model's loads behind a loading dialog before the view exists.
 */
package soltelor.request

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.PersonalDetailsBindingBase
import app.dialog.ConfirmListener
import app.dialog.hideKeyboard
import app.dialog.logScreenView
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.UserInfo
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.NationTypeEvent
import search.NationalitySearchFragment
import search.SelectNationEvent
import ui.join.OptionListData
import java.util.concurrent.TimeUnit

class SolteLorRequest1Fragment :
    BaseFragment<PersonalDetailsBindingBase>(R.layout.fragment_stic_card_request_1) {
    /**
     * Resolved through Koin. onCreate fills its personal value from UserInfo, and onViewCreated
     * also hands it to the layout binding.
     */
    private val viewModel: CardRequestViewModel by viewModel()

    // 0: the address country is being picked, 1: the phone country
    var selectedIndex = 0
    /**
     * Called from every text listener and from the wallet handler. It recomputes from the current
     * views, so extra calls only repeat the same result.
     */
    private fun updateNextButton() {
        // Next is enabled only when all ten required fields hold non-blank text and both
        // countries were picked from the list (their tags hold the codes). The disabled name,
        // birth date and email fields are not checked here.
        binding.btnNext.isEnabled =
            (!"${binding.editWallet.etEdit.text}".isBlank()
                    && !"${binding.editPassportNumber.etEdit.text}".isBlank()
                    && !"${binding.editNameOnCard.etEdit.text}".isBlank()
                    && !"${binding.editCountry.etEdit.text}".isBlank()
                    && !"${binding.editStateProvince.etEdit.text}".isBlank()
                    && !"${binding.editCity.etEdit.text}".isBlank()
                    && !"${binding.editPostalZip.etEdit.text}".isBlank()
                    && !"${binding.editAddress.etEdit.text}".isBlank()
                    && !"${binding.editPhoeCountry.etEdit.text}".isBlank()
                    && !"${binding.editPhone.etEdit.text}".isBlank()
                    && binding.editPassportNumber.inputEdit.error == null
                    && binding.editCountry.etEdit.tag != null && binding.editPhoeCountry.etEdit.tag != null)
    }

    /**
     * Locks the first name, last name, birth date and email fields and tints them whiteTwo. It
     * then attaches one debounced text listener to each of the ten editable fields, each kept in
     * disposables.
     */
    private fun setupFields() {
        binding.editFirstName.etEdit.isEnabled = false
        binding.editFirstName.inputEdit.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.whiteTwo
            )
        )
        binding.editLastName.etEdit.isEnabled = false
        binding.editLastName.inputEdit.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.whiteTwo
            )
        )
        binding.editDateOfBirth.etEdit.isEnabled = false
        binding.editDateOfBirth.inputEdit.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.whiteTwo
            )
        )
        binding.editEmail.etEdit.isEnabled = false
        binding.editEmail.inputEdit.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.whiteTwo
            )
        )
        // Even a 1 ms debounce on the main thread moves the check off the keystroke call and onto
        // a later main-thread turn.
        disposables.add(
            binding.editPassportNumber.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // Length is checked only for non-blank input. For example, 10 characters set
                    // the passport_length_warning error and 9 clear it. A blank field leaves the
                    // error as it was, but then the blank check alone keeps Next off.
                    if (!"${binding.editPassportNumber.etEdit.text}".isBlank()) {
                        if ("${binding.editPassportNumber.etEdit.text}".length > 9) {
                            binding.editPassportNumber.inputEdit.error =
                                Localization.t["passport_length_warning"]
                        } else {
                            binding.editPassportNumber.inputEdit.error = null
                        }
                    }
                    // Runs after the error update so that the error test in updateNextButton sees
                    // this keystroke's result.
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editWallet.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editNameOnCard.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editCountry.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editStateProvince.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editCity.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editPostalZip.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editAddress.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editPhoeCountry.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )

        disposables.add(
            binding.editPhone.etEdit.textChanges()
                .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateNextButton()
                }
        )
        // The phone number accepts digits only; the passport number accepts text, since passport
        // numbers may contain letters.
        binding.editPassportNumber.etEdit.inputType = InputType.TYPE_CLASS_TEXT
        binding.editPhone.etEdit.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * The binding variables are set before any listener is attached, so the layout expressions
     * have the fragment, the translations and the view model from the start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.translations = Localization.t
        binding.viewModel = viewModel
        setSoftInputResize()
        logScreenView("RequestCard")
        setupFields()
        binding.toolbar.binding.titleLabel.text = "${Localization.t["request_card"]}"
        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }
        binding.editWallet.etEdit.setThrottledClickListener(disposables = disposables) {
            // The isVisible check stops a second sheet from opening while one is already shown.
            // The throttle alone only spaces taps apart.
            if (!BottomSheetList.isVisible) {
                hideKeyboard()
                // The chosen wallet comes back through the OptionListData subscription below, not
                // as a return value.
                BottomSheetList.showItems(
                    viewModel.wallets,
                    Localization.t["wallet"]
                )
                BottomSheetList.show(requireActivity().supportFragmentManager, "df")
            }
        }
        binding.editCountry.etEdit.setThrottledClickListener(disposables = disposables) {
            hideKeyboard()
            // selectedIndex is set before leaving so that the later SelectNationEvent goes to the
            // address country. NationTypeEvent is posted sticky, so it stays available to the
            // search fragment that is added on the next line, after the post.
            selectedIndex = 0
            EventBus.postSticky(NationTypeEvent(false))
            replaceFragment(fragment = NationalitySearchFragment())
        }
        binding.editPhoeCountry.etEdit.setThrottledClickListener(disposables = disposables) {
            hideKeyboard()
            // Same flow as the address country, but with index 1 and a true flag, so the result
            // lands in the phone country field.
            selectedIndex = 1
            EventBus.postSticky(NationTypeEvent(true))
            replaceFragment(fragment = NationalitySearchFragment())
        }
        binding.btnNext.setThrottledClickListener(disposables = disposables) {
            hideKeyboard()
            // Only the address parts go into this object. Its string form becomes the metadata
            // field of the upload.
            val productInformation = JSONObject()
            // The country fields carry the chosen nation code in their tag, set only by the
            // SelectNationEvent handler; the visible text is just the name. Typing into the field
            // instead of picking leaves the tag null, and updateNextButton keeps Next disabled then.
            productInformation.put("addressCountryCode", binding.editCountry.etEdit.tag.toString())
            productInformation.put("stateProvince", "${binding.editStateProvince.etEdit.text}")
            productInformation.put("city", "${binding.editCity.etEdit.text}")
            productInformation.put("postCode", "${binding.editPostalZip.etEdit.text}")
            productInformation.put("address", "${binding.editAddress.etEdit.text}")
            // The address parts go into one JSON string as metadata, and the other fields are
            // passed separately. The event is sticky: CardRequestFragment, added right after,
            // reads it when it starts.
            EventBus.postSticky(
                SolteLorUpload(
                    metadata = productInformation.toString(),
                    walletCurrency = "${binding.editWallet.etEdit.text}",
                    passportNumber = "${binding.editPassportNumber.etEdit.text}",
                    nameCard = "${binding.editNameOnCard.etEdit.text}",
                    phoneCountry = binding.editPhoeCountry.etEdit.tag.toString(),
                    phone = "${binding.editPhone.etEdit.text}",
                )
            )
            // The screen changes only after the sticky upload event is posted, so the event is
            // already there when the next fragment is created.
            replaceFragment(fragment = CardRequestFragment())
        }
        // Any message closes the loading dialog and is looked up as a translation key. Confirming
        // the dialog goes back, and cancelling does nothing.
        viewModel.messages.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            showMessageDialog("${Localization.t[it]}",
                object : ConfirmListener {
                    override fun onConfirm() {
                        navigateBack()
                    }

                    override fun cancel() {}
                })
        }
        // A wallet picked in the bottom sheet arrives here. setText also fires the wallet text
        // listener, so updateNextButton runs once now and once again after the debounce.
        disposables.add(
            EventBus.observe(OptionListData::class.java)
                .subscribe {
                    binding.editWallet.etEdit.setText(it.optionName)
                    updateNextButton()
                }
        )
        // Routes the picked nation by selectedIndex: 0 fills the address country and any other
        // value fills the phone country. After a tap on the phone country field, for example,
        // selectedIndex is 1, so the name and code go to editPhoeCountry. No direct
        // updateNextButton call is needed here. setText fires the field's debounced listener,
        // which runs 1 ms later, after the tag assignment that follows.
        disposables.add(
            EventBus.observe(SelectNationEvent::class.java)
                .subscribe {
                    if (selectedIndex == 0) {
                        binding.editCountry.etEdit.setText(it.nation.name)
                        binding.editCountry.etEdit.tag = it.nation.code
                    } else {
                        binding.editPhoeCountry.etEdit.setText(it.nation.name)
                        binding.editPhoeCountry.etEdit.tag = it.nation.code
                    }
                }
        )
    }

    /**
     * Runs before the view is created, so this method touches only the view model and the dialog,
     * never the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading dialog is shown before the requests start; the view model dismisses it once
        // the wallets have loaded, and a message event dismisses it too.
        lifecycleScope.launch {
            // The dialog is shown inside the coroutine, before the first load call, so it covers
            // both loads.
            LoadingDialog.show(requireActivity())
            // The two loads are called one after the other inside the same coroutine.
            // loadCardRequest starts only when solteLorEnabledRequest returns.
            viewModel.solteLorEnabledRequest()
            viewModel.loadCardRequest(requireActivity())
            // Copies the stored personal details into the view model. If UserInfo.userInfo is
            // null, the safe call makes the value null.
            viewModel.getPersonal().value = UserInfo.userInfo?.personal
        }
    }
}
