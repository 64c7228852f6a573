/*
 * An ImageView that installs its own touch handling. The init block builds a ZoomTouchListener
 * from a ZoomContainer, the ZoomDefaults default config, an overshoot interpolator and three
 * listeners that each hold this view, then sets it as the touch listener.
 */
package com.lorvilia.mobikul.customviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView

import app.zoom.touch.ZoomContainer
import app.zoom.touch.ZoomDefaults
import app.zoom.touch.ZoomTouchListener

import app.search.ZoomImageListenerOne
import app.search.ZoomImageListenerTwo
import app.search.ZoomImageListenerThree

class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {


    init {
        // The context is cast to Activity, so creating this view with any other kind of context
        // throws ClassCastException.
        val attacher = ZoomContainer(context as Activity)
        val interpolator = OvershootInterpolator()
        val listenerOne = ZoomImageListenerOne(this)
        val listenerTwo = ZoomImageListenerTwo(this)
        val listenerThree = ZoomImageListenerThree(this)
        val touchImageViewListener = ZoomTouchListener(attacher, this, ZoomDefaults.defaultConfig, interpolator, listenerOne, listenerTwo, listenerThree)
        this.setOnTouchListener(touchImageViewListener)
    }

    private fun superCallOnClick(): Boolean {
        return super.callOnClick()
    }

    private fun superPerformLongClick(): Boolean {
        return super.performLongClick()
    }

    companion object {

        @JvmStatic
        fun callOnClickSuper(zoomImageView: ZoomImageView): Boolean {
            return zoomImageView.superCallOnClick()
        }

        @JvmStatic
        fun performLongClickSuper(zoomImageView: ZoomImageView): Boolean {
            return zoomImageView.superPerformLongClick()
        }
    }
}
