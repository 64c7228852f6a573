/*
 * Runs 250 ms circular reveal and hide animations on a view, centred on its right edge at half
 * height; hiding leaves visibility changes to the caller's listener.
 */
package app.checkout

import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal fun showReveal(view: View) {
    // For a 200×100 view the centre is (200, 50) and the radius is hypot(200, 50) ≈ 206, the
    // distance to both left corners, so the circle covers the whole view.
    val x = view.width
    val y = view.height / 2
    val finalRadius = hypot(x.toDouble(), y.toDouble()).toFloat()
    val anim = ViewAnimationUtils.createCircularReveal(view, x, y, 0f, finalRadius)
    anim.duration = 250
    // Made visible before the animation starts so the growing circle is drawn from its first
    // frame.
    view.visibility = View.VISIBLE
    anim.start()
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal fun hideReveal(view: View, listenerAdapter: AnimatorListenerAdapter) {
    val x = view.width
    val y = view.height / 2
    val initialRadius = hypot(x.toDouble(), y.toDouble()).toFloat()
    val anim = ViewAnimationUtils.createCircularReveal(view, x, y, initialRadius, 0f)
    anim.addListener(listenerAdapter)
    anim.duration = 250
    anim.start()
}

internal val duration: Int
    get() = 150
