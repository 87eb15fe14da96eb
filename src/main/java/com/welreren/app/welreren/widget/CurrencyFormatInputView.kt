/*
 * An input field that parses typed text as a locale-formatted number, rewrites it in grouped form
 * and reports the formatted text to a single listener. The pattern can come from a layout
 * attribute. The formatter's locale comes from the repository's locale code. Text changes are
 * observed only while the view is attached; they are debounced on the main thread and handed to
 * onInputChanged, which keeps bigDecimal and formatted in step.
 */
package com.welreren.app.welreren.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.ClientRepository
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

class CurrencyFormatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle)
    : TextInputEditText(context, attrs, defStyleAttr), KoinComponent {

    private val clientRepository: ClientRepository by inject()

    private val disposables by lazy { CompositeDisposable() }

    var pattern: String = "#,###.########"
        private set

    /**
     * Built lazily on first use, so it picks up the pattern that init read from the layout
     * attribute.
     */
    val formatter by lazy {
        // A code such as "en_US" splits into ["en", "US"] and gives Locale("en", "US"). A code
        // without an underscore falls back to the device default locale.
        val code = clientRepository.localeCode.split("_")
        val locale = if (code.size < 2) {
            Locale.getDefault()
        } else {
            Locale(code.first(), code[1]) }
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale))
    }

    var bigDecimal: BigDecimal? = null
        private set

    var formatted: String? = null
        private set

    private var onValueChanged: (formatted: String?) -> Unit = { }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CurrencyFormatInputView
        ).apply {
            pattern = getString(
                R.styleable.CurrencyFormatInputView_pattern
            ) ?: pattern
        }.recycle()
    }

    fun setOnValueChangedListener(run: (formatted: String?) -> Unit) {
        this.onValueChanged = run
    }

    fun setBigDecimal(value: BigDecimal?) {
        bigDecimal = value
        formatted = value?.let(formatter::format)
        // If the view is attached, this text change reaches onInputChanged with text equal to
        // formatted, so it only notifies the listener without reformatting.
        setText(formatted)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips the initial text, then reformats the typed text
        disposables.add(
            this.textChanges()
                .skip(1)
                .map { it.toString() }
                .debounce(100, TimeUnit.MICROSECONDS, AndroidSchedulers.mainThread())
                .subscribe { onInputChanged(it) })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing drops the subscription so a detached view stops reformatting;
        // onAttachedToWindow subscribes again.
        disposables.clear()
    }

    private fun onInputChanged(str: String) {
        try {
            // Prevent infinite loop while re-entering, also once the text is cleared
            if ((formatted ?: "") == str) {
                return onValueChanged(formatted)
            }

            bigDecimal = formatter.parse(str)?.let { BigDecimal(it.toDouble()) }
            // A decimal part the user is still typing (the field has focus) is kept as entered
            // until it is complete; a value the code writes is formatted.
            val separator = formatter.decimalFormatSymbols.decimalSeparator
            // For example, "1." or "1.50" typed while focused is left as is, so format does not
            // strip the trailing separator or zero.
            if (hasFocus() && str.contains(separator) && (str.endsWith(separator) || str.endsWith('0'))) {
                formatted = str
                return onValueChanged(formatted)
            }
            // With the en_US locale and the default pattern, typing "1234" parses to 1234 and is
            // rewritten as "1,234" with the caret at the end. The resulting "1,234" change then
            // hits the early return above.
            formatted = formatter.format(bigDecimal).also {
                setText(it)
                setSelection(it.length)
            }
            onValueChanged(formatted)
        } catch (ed: ParseException) {
            // Text may not always be a valid BigDecimal.
            // Instead of crashing the app, notify the subscriber
            bigDecimal = null
            formatted = null
            setText(null)
            onValueChanged(null)
        } catch (ex: Exception) {
            bigDecimal?.let(BigDecimal::toString)?.let {
                setText(it)
                onValueChanged(it)
            }
            setText(null)
            onValueChanged(null)
        }
    }

}
