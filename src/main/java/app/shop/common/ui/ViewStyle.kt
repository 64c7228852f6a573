/*
 * Each constant holds a colour resource id, not a resolved colour value.
 */
package app.shop.common.ui

import com.shopywise.android.R

/** The looks a control takes, each in its colour: primary in the shop's primary colour. */
enum class ViewStyle(val color: Int) {
    primary(R.color.colorPrimary)
}
