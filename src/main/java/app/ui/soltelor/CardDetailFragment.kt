/*
 * Shows a card-details screen: it binds the localized strings, sets the toolbar title and back
 * action, and gives two label/value rows one semibold font. It then builds the expiration warning
 * text so that the support e-mail address appended to it can be tapped to open a mail composer.
 */
package app.ui.soltelor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import app.databinding.HomeLayoutBinding
import app.dialog.logScreenView
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

class CardDetailFragment : BaseFragment<HomeLayoutBinding>(R.layout.fragment_card_detail) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets binding expressions follow observable values while this
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.setStrings(Localization.t)
        logScreenView("CardDetails")

        binding.toolbar.binding.titleLabel.text = Localization.t["card_details"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }

        // getFont loads the font resource synchronously, and the same Typeface is applied to all
        // four text views.
        val font = ResourcesCompat.getFont(requireContext(), R.font.poppins_semibold)
        binding.itemClose.labelText.typeface = font
        binding.itemClose.valueText.typeface = font
        binding.itemBack.labelText.typeface = font
        binding.itemBack.valueText.typeface = font

        // Expiration warning followed by the support e-mail address
        val mainString = Localization.t["card_expiration_warning"] + Localization.t["email_account_welreren"]
        val spannableString = SpannableString(mainString)

        // The e-mail address part becomes clickable
        val emailAddress = Localization.t["email_account_welreren"].toString()
        // indexOf finds the first match, so the span covers the appended address unless the
        // warning text already contains it; with a 20-character warning and a 15-character
        // address, start is 20 and end is 35.
        val start = spannableString.indexOf(emailAddress)
        val end = start + emailAddress.length

        // Tapping the address opens a mail composer
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped
                    // in arrayOf.
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Localization.t["email_account_welreren"]))
                    // Nothing happens if no installed app can handle ACTION_SEND.
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            },
            start,
            end,
            0
        )

        binding.cardText.text = spannableString

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onClick would never run.
        binding.cardText.movementMethod = LinkMovementMethod.getInstance()

    }

}
