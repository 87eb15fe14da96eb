package app.textchanges

import android.widget.TextView
import app.observable.SingleValueSource

/**
 * Returns a source that emits the text of this view whenever it changes.
 */
fun TextView.textChanges(): SingleValueSource<CharSequence> {
    // Each call makes a new source, so every subscriber gets its own text watcher on this view.
    return TextViewTextChangesObservable(this)
}
