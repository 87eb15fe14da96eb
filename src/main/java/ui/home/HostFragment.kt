package ui.home

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment

/** A screen that hosts other screens (the home pager); MainActivity lets it consume back presses first. */
abstract class HostFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseFragment<B>(layoutId)
