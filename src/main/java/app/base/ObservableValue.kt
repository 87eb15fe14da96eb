package app.base

import androidx.lifecycle.MutableLiveData

/** The view models' observable state. */
open class ObservableValue<T> : MutableLiveData<T>()
