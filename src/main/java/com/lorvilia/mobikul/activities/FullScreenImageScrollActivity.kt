/*
 * Shows a product's pictures full screen. A pager of zoomable large pictures is built from the
 * list of large-image URLs, and a strip of small pictures is built from the gallery pages, one
 * child per page. The pager and the strip stay in step through a shared index. Tapping a small
 * picture sets the pager's current item, and every page change, as well as the starting position,
 * marks the small picture at that index as selected. Page i and child i only match when both lists
 * are in the same order.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.checkout.Tints
import app.databinding.LayoutIds
import app.product.config.ProductPage
import app.ui.binding.InfoRowBinding
import app.ui.binding.ProductGalleryBinding
import com.lorvilia.mobikul.customviews.ZoomImageView

/**
 * The product's pictures full screen (extras position, imageGalleryData, largeImageGalleryData):
 * a pager of pinch-zoomable large pictures and a strip of small ones; a small one turns to its page.
 */
class FullScreenImageScrollActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProductGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_full_screen_image_scroll)
        // Missing extras become empty lists, so the pager and the strip are then simply empty.
        val gallery = intent.getParcelableArrayListExtra<ProductPage>("imageGalleryData") ?: arrayListOf()
        val largeImages = intent.getStringArrayListExtra("largeImageGalleryData") ?: arrayListOf()
        mContentViewBinding.fullScreenProductViewPager.adapter = LargeImageAdapter(largeImages)
        mContentViewBinding.fullScreenProductViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showSelected(position)
        })
        // Each row is attached to the container in gallery order, so child i is the picture for
        // page i. Each click listener keeps its own position.
        gallery.forEachIndexed { position, page ->
            val row: InfoRowBinding = DataBindingUtil.inflate(layoutInflater, LayoutIds.item_product_small_image_view,
                mContentViewBinding.smallImageContainer, true)
            row.setInfo(page)
            row.root.setOnClickListener { mContentViewBinding.fullScreenProductViewPager.currentItem = position }
            row.executePendingBindings()
        }
        // With no extra, the first page is shown.
        val position = intent.getIntExtra("position", 0)
        // Setting the page the pager already shows, for example 0 on a new pager, fires no page
        // change. That is why the strip is also marked directly below.
        mContentViewBinding.fullScreenProductViewPager.currentItem = position
        showSelected(position)
    }

    /** Marks the small picture of the page shown. */
    private fun showSelected(position: Int) {
        // At most one child is selected, the one whose index equals position. A position past the
        // strip's end leaves none selected.
        for (i in 0 until mContentViewBinding.smallImageContainer.childCount) {
            mContentViewBinding.smallImageContainer.getChildAt(i).isSelected = i == position
        }
    }

    private inner class LargeImageAdapter(val images: List<String?>) : PagerAdapter() {
        override fun getCount() = images.size

        /**
         * Each page's key is the view returned by instantiateItem, so identity is the test.
         */
        override fun isViewFromObject(view: View, any: Any) = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page gets a new zoom view, which destroyItem removes once the pager lets the
            // page go.
            val image = ZoomImageView(this@FullScreenImageScrollActivity)
            Tints.BindingAdapters.loadImage(image, images[position])
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }
}
