/*
 * Helpers for binding data into Android views: image loading, HTML and indented text, tinting,
 * status badges, currency flags, toasts, a bottom sheet and a clickable support address. Each
 * function works alone on the views it is given and keeps no state of its own, apart from one
 * shared permission callback. The two status-badge functions are linked: setStatusText forwards to
 * applyStatusStyle with the view's context as the Activity. Localized labels come from
 * Localization.t and colours and drawables from resources, so changing a key or resource name
 * changes what every caller shows.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CustomToastBinding
import app.databinding.RecentEmailDeleteBinding

import app.ui.EventBus

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

import app.base.BindableListAdapter

import ui.home.HomeRoute

import permissions.PermissionHelper
import permissions.ResultCallback

/** Shared permission callback that posts a [HomeRoute] event. */
private val navigateCallback = object : ResultCallback {
    // A single instance is shared by every permission request in this file, so any granted request
    // posts the same HomeRoute event, whichever permission it was.
    override fun onGranted() {
        EventBus.post(HomeRoute())
    }
    // A denial is ignored, so the caller stays where it is and gets no signal.
    override fun onDenied(permissions: MutableList<String>) {}
}

/**
 * Loads a Bitmap directly into [view] via Glide with no custom placeholder or error drawable.
 */
fun loadBitmap(view: ImageView, bitmap: Bitmap?) {
    // A null bitmap starts no load and leaves whatever image the view already shows.
    if (bitmap != null) {
        Glide.with(view).load(bitmap).into(view)
    }
}

/**
 * Loads an image at [url] into [view] via Glide, using the view's context.
 */
fun loadImageUrl(view: ImageView, url: String?) {
    // A null URL clears any pending load and the previous image, so recycled views show no stale picture.
    if (url != null) {
        Glide.with(view.context).load(url).into(view)
    } else {
        Glide.with(view.context).clear(view)
        view.setImageDrawable(null)
    }
}

fun checkOrRequestPermission(activity: Activity, permission: String): Boolean {
    // The result reflects the state before any request is made. When it is false, a request is
    // started and its outcome arrives later through navigateCallback, not through this return
    // value.
    val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    if (!granted) {
        PermissionHelper.with(activity)
            .withCallback(navigateCallback)
            .withPermissions(*kotlin.arrayOf(permission))
            .request()
    }
    return granted
}

fun applySelectedTint(activity: Activity, textView: TextView, imgView: ImageView, isSelected: Boolean) {
    // The same resolved colour is used for the label text and for the icon filter, so the pair
    // always change together.
    val colorRes = if (isSelected) R.color.leafGreen else R.color.unselectedSlate
    textView.setTextColor(ContextCompat.getColor(activity, colorRes))
    // SRC_IN paints the colour only where the icon has pixels, keeping its shape and transparency.
    imgView.setColorFilter(ContextCompat.getColor(activity, colorRes), PorterDuff.Mode.SRC_IN)
}

/**
 * Maps a currency or country code to its corresponding flag [Drawable], or `null` if not found.
 *
 * @param currency The code (case‑sensitive), e.g. "USD", "EUR".
 * @param context Context used to resolve drawable resources.
 * @return The flag drawable, or `null` if the code is not recognised.
 */
fun currencyFlag(currency: String, context: Context): Drawable? {
    // Matching is exact and case-sensitive, so "usd" returns null while "USD" returns the US flag.
    // Some keys are two-letter codes rather than currency codes, and "AED" and "SA" resolve to the
    // same drawable.
    return when (currency) {
        "AED" -> ContextCompat.getDrawable(context, R.drawable.united_arab_emirates) // AE
        "ARS" -> ContextCompat.getDrawable(context, R.drawable.argentina)
        "AUD" -> ContextCompat.getDrawable(context, R.drawable.australia)
        "BD" -> ContextCompat.getDrawable(context, R.drawable.bn_bd)
        "BTC" -> ContextCompat.getDrawable(context, R.drawable.cryptocurrency_btc)
        "CAD" -> ContextCompat.getDrawable(context, R.drawable.canada)
        "CHF" -> ContextCompat.getDrawable(context, R.drawable.switzerland)
        "CLP" -> ContextCompat.getDrawable(context, R.drawable.chile)
        "CNY" -> ContextCompat.getDrawable(context, R.drawable.china) // CN
        "ES" -> ContextCompat.getDrawable(context, R.drawable.es_es)
        "ETH" -> ContextCompat.getDrawable(context, R.drawable.cryptocurrency_eth)
        "EUR" -> ContextCompat.getDrawable(context, R.drawable.european_union)
        "FR" -> ContextCompat.getDrawable(context, R.drawable.fr)
        "GBP" -> ContextCompat.getDrawable(context, R.drawable.united_kingdom) // GB
        "HKD" -> ContextCompat.getDrawable(context, R.drawable.hong_kong)
        "HUF" -> ContextCompat.getDrawable(context, R.drawable.hungary)
        "IDR" -> ContextCompat.getDrawable(context, R.drawable.indonesia)
        "INR" -> ContextCompat.getDrawable(context, R.drawable.india)
        "JPY" -> ContextCompat.getDrawable(context, R.drawable.japan)
        "KHR" -> ContextCompat.getDrawable(context, R.drawable.cambodia)
        "KRW" -> ContextCompat.getDrawable(context, R.drawable.south_korea)
        "LA" -> ContextCompat.getDrawable(context, R.drawable.lo_la)
        "LTC" -> ContextCompat.getDrawable(context, R.drawable.cryptocurrency_ltc)
        "MXN" -> ContextCompat.getDrawable(context, R.drawable.mexico) // MX
        "MYR" -> ContextCompat.getDrawable(context, R.drawable.malaysia)
        "NPR" -> ContextCompat.getDrawable(context, R.drawable.nepal)
        "NZD" -> ContextCompat.getDrawable(context, R.drawable.newzealand) // NZ
        "PEN" -> ContextCompat.getDrawable(context, R.drawable.peru)
        "PHP" -> ContextCompat.getDrawable(context, R.drawable.philippines)
        "PLN" -> ContextCompat.getDrawable(context, R.drawable.republicofpoland) // PL
        "PT" -> ContextCompat.getDrawable(context, R.drawable.pt_pt)
        "RUB" -> ContextCompat.getDrawable(context, R.drawable.russia)
        "SA" -> ContextCompat.getDrawable(context, R.drawable.united_arab_emirates)
        "SGD" -> ContextCompat.getDrawable(context, R.drawable.singapore)
        "THB" -> ContextCompat.getDrawable(context, R.drawable.thailand)
        "TRY" -> ContextCompat.getDrawable(context, R.drawable.turkey)
        "USD" -> ContextCompat.getDrawable(context, R.drawable.unitedstatesofamerica) // US
        "USDT" -> ContextCompat.getDrawable(context, R.drawable.cryptocurrency_usdt)
        "VND" -> ContextCompat.getDrawable(context, R.drawable.vietnam)
        else -> null
    }
}

/**
 * The as? cast checks only the adapter class, because the element type T is erased at runtime. A
 * missing adapter or one of another class makes this call do nothing.
 */
fun <T> RecyclerView.submitItems(list: List<T>?) {
    (adapter as? BindableListAdapter<T, *>)?.let { recyclerAdapter ->
        if (list != null) {
            recyclerAdapter.setItems(list)
        } else {
            // A null list empties the adapter instead of leaving old rows showing.
            recyclerAdapter.clearItems()
        }
    }
}

fun TextView.setHtmlText(html: String?) {
    if (html == null) {
        text = null
    } else {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method, links in the parsed HTML are shown but cannot be tapped. A
        // null input clears only the text and keeps any movement method already set.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun bindImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

fun setTopMargin(view: View, topMargin: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin.toInt()
    // Assigning the params back makes the view request a new layout, so the changed margin takes
    // effect.
    view.layoutParams = view.layoutParams
}

/**
 * Applies the status label and badge background to [view]; its context must be an [Activity].
 */
fun setStatusText(view: TextView, statue: String) {
    // The cast throws ClassCastException if the view's context is not itself an Activity, for
    // example a wrapped context.
    applyStatusStyle(view, statue, view.context as Activity)
}

fun TextView.setIndentedText(value: String, indent: Float) {
    text = value
    // The first line gets no margin and every following line gets indent, which gives a hanging
    // indent. An indent of 24.7 becomes 24 pixels.
    val span = LeadingMarginSpan.Standard(0, indent.toInt())
    // The span covers the whole text from 0 to its length. Exclusive bounds mean text typed at
    // either end later is not indented by it.
    text = SpannableString.valueOf(text).apply { setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

fun TextView.setIndentedSpannable(value: SpannableString, indent: Float) {
    text = value
    val span = LeadingMarginSpan.Standard(0, indent.toInt())
    // The same hanging indent as setIndentedText, applied to text that may already carry spans of
    // its own.
    text = SpannableString.valueOf(text).apply { setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/**
 * Inflates [RecentEmailDeleteBinding], wraps it in a [BottomSheetDialog],
 * and returns the binding. A click on titleView passes the sheet to [recentEmailDeleteListener].
 */
fun showRecentEmailDeleteSheet(
    activity: Activity,
    recentEmailDeleteListener: BottomSheetListener
): RecentEmailDeleteBinding {
    val binding = RecentEmailDeleteBinding.inflate(activity.layoutInflater)
    val sheet = BottomSheetDialog(activity)
    sheet.setContentView(binding.root)
    // The sheet is shown before the lookup below, so its container view exists by then.
    sheet.show()
    // Removing the container's background lets the inflated layout's own background show through.
    sheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.background = null
    // Only taps on titleView reach the listener, which receives this sheet instance.
    binding.titleView.setOnClickListener { recentEmailDeleteListener.onSheetReady(sheet) }
    return binding
}

fun applyStatusStyle(view: TextView, status: String?, activity: Activity) {
    // The view is made visible first, and only a null status hides it again.
    view.visibility = View.VISIBLE
    when (status) {
        null -> {
            // Only a null status hides the view. Any other status shows it again, so a recycled
            // view hidden once becomes visible.
            view.visibility = View.GONE
        }
        "approved" -> {
            // Every label is upper-cased after lookup, so the displayed text does not depend on
            // the case stored in the translations.
            view.text = Localization.t["approved"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.approved)
        }
        "processing" -> {
            view.text = Localization.t["processing"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.processing)
        }
        "hold" -> {
            view.text = Localization.t["hold"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.hold)
        }
        "pending" -> {
            view.text = Localization.t["pending"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.pending)
        }
        "refunded" -> {
            view.text = Localization.t["refunded"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.refunded)
        }
        "in_progress" -> {
            view.text = Localization.t["in_progress"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.in_process)
        }
        "rejected" -> {
            view.text = Localization.t["rejected"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.rejected)
        }
        "canceled" -> {
            view.text = Localization.t["canceled"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.canceled)
        }
        "failed" -> {
            view.text = Localization.t["failed"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.fail)
        }
        "neverUploaded" -> {
            // "neverUploaded" uses the "unverified" label but reuses the processing badge.
            view.text = Localization.t["unverified"].toString().uppercase()
            view.background = ContextCompat.getDrawable(activity, R.drawable.processing)
        }
        else -> {}
    }
}

// Call from an Activity, for example: showToast("Copied to clipboard")
@SuppressLint("ShowToast")
fun Activity.showToast(msg: String) {
    val bindingToast = CustomToastBinding.inflate(layoutInflater)
    bindingToast.toastText.text = msg

    // The custom layout replaces the toast's own view below, so the message is shown through
    // toastText.
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.view = bindingToast.root

    // The toast sits at the bottom edge, horizontally unshifted, raised by 100F after dpToPx
    // converts it.
    toast.setGravity(Gravity.BOTTOM, 0, 100F.dpToPx(this).toInt())
    toast.show()
}

/**
 * The text under textKey followed by the support address, which opens a mail composer when
 * tapped.
 */
fun supportMailText(context: Context, textKey: String): SpannableString {
    // The address is appended at the end of the text, which is what lets the span below be placed
    // by subtracting lengths.
    val emailAddress = Localization.t["email_account_welreren"].toString()
    val text = SpannableString(Localization.t[textKey].toString() + emailAddress)
    // For a body of "Write to " (9 characters) and a 15-character address, the length is 24 and
    // start is 9, so characters 9 to 24 are clickable.
    val start = text.length - emailAddress.length
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            try {
                // If no app can handle the send intent, the exception is caught and the tap does
                // nothing visible.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }, start, text.length, 0)
    // The span only responds to taps if the TextView showing it has a link movement method, such
    // as the one set by setHtmlText.
    return text
}
