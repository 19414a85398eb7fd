/*
 * Kotlin extension shorthands that pass views and toasts on to ViewUtils.
 */
package com.priretra.util

import android.content.Context
import android.view.View
import app.util.ViewUtils

fun View.visible() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)

fun Context.showToast(message: String) = ViewUtils.showToast(this, message)
