/*
 * A base bottom-sheet dialog fragment that inflates a data-binding layout from its resource id and
 * applies the sheet style. It also keeps an Rx disposable container that subclasses fill and that
 * is disposed when the view is destroyed.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welreren.app.welreren.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BindingBottomSheet<B : ViewDataBinding>(private val layoutId: Int) : BottomSheetDialogFragment() {
  protected val disposables by lazy { CompositeDisposable() }
  /**
   * Assigned in onCreateView, so subclasses may use it only from onViewCreated onward.
   */
  protected lateinit var binding: B

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
    binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    disposables.dispose()
  }

}
