/*
 * Wraps the given ZoomImageView in a d.a.a.c_2 subclass without members.
 */
package app.search

import com.lorvilia.mobikul.customviews.ZoomImageView

class ZoomImageListenerOne(private val imageView: ZoomImageView) :
    d.a.a.c_2
