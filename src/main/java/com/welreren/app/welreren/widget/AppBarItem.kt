package com.welreren.app.welreren.widget

import androidx.annotation.DrawableRes

/** One button of WelrerenAppBar: its label and icon. */
data class AppBarItem(val name: String, @DrawableRes val icon: Int)
