/*
 * Turns a TextView into a SingleValueSource of its text. loadValue supplies the current text as
 * the starting value, and requestValue attaches a TextWatcher that forwards each later change to
 * the observer. The watcher doubles as the observer's Disposable, and disposing it removes it from
 * the view.
 */
package app.textchanges

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.observable.SingleValueSource
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits the text of [view] on every change; the current text is the initial value.
 */
internal class TextViewTextChangesObservable(
    private val view: TextView
) : SingleValueSource<CharSequence>() {

    override fun requestValue(observer: Observer<in CharSequence>) {
        TextWatcherListener(
            view,
            observer
        ).also {
            // onSubscribe comes before registration, so the observer can dispose before any text
            // event reaches it.
            observer.onSubscribe(it)
            view.addTextChangedListener(it)
        }
    }

    override fun loadValue(): CharSequence {
        return view.text
    }

    private class TextWatcherListener(
        private val textView: TextView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            textView.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
            //ignore
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
//            ignore
        }

        override fun onTextChanged(s: CharSequence, left: Int, before: Int, count: Int) {
            // Sends the whole current text s, not just the changed range, and drops changes that
            // arrive after disposal but before the listener is removed.
            if (!isDisposed()) observer.onNext(s)
        }
    }
}
