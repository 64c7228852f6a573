/*
 * Binds one product-image grid cell in a list, loading the image and wiring taps on two of its
 * image views to actions on the product form. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits, so it only touches views
 * whose inputs changed. Taps come back through onItemClick: one branch opens an image-info
 * fragment and the other removes the entry from the images adapter.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.Tints.BindingAdapters
import app.checkout.ValidationUtils
import app.order.adapters.ProductImagesAdapter
import app.seller.fragment.ImageInfoFragment
import app.listeners2.ItemClickListener
import app.model.order.MediaEntry
import app.model.order.ImageRole
import app.seller.ui.ProductFormHost
import com.shopywise.android.R
import java.util.ArrayList

/**
 * mapBindings collects five views: slots 1, 4 and 3 go to the parent's three image views, and
 * slots 0 and 2 are read in init.
 */
open class MediaGalleryItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ImageRowBinding(
    bindingComponent,
    view,
    0,
    os[1] as ImageView,
    os[4] as ImageView,
    os[3] as ImageView
), ItemClickListener.ItemClickCallback {
    val rootLayout: RelativeLayout
    val titleText: AppCompatTextView
    val imageClickListener: View.OnClickListener
    val removeClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds)
    )

    override fun setPresenter(imagePresenter: ProductFormHost?) {
        this.presenter = imagePresenter
        // Bit 0x1 only triggers a rebind, because executeBindings updates no view from the
        // presenter; onItemClick reads the presenter at tap time.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 0x2 means the item changed and bit 0x4 means a full invalidation. The starting value of
     * -1 is replaced by 0x4 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -0x1
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this@MediaGalleryItemBinding.mDirtyFlags
            this@MediaGalleryItemBinding.mDirtyFlags = 0
        }
        val imagePresenter = presenter
        val image = item
        var imageUrl: String? = null
        var imageVisibility = 0
        // The mask 0x6 reruns this block after either a new item or a full invalidation.
        if (mDirtyFlags and 0x6 != 0x0L) {
            var gridX = 0
            if (image != null) {
                imageUrl = image.url
                gridX = image.gridX
            }
            val isFirstCategory = gridX == 1
            if (mDirtyFlags and 0x6 != 0x0L) {
                mDirtyFlags = if (isFirstCategory) {
                    mDirtyFlags or 0x10
                } else {
                    mDirtyFlags or 0x8
                }
            }
            // Only cells with gridX equal to 1 show the title; any other value, or a null item,
            // gives 8 (GONE).
            if (!isFirstCategory) {
                imageVisibility = 8
            }
        }
        if (mDirtyFlags and 0x6 != 0x0L) {
            titleText.visibility = imageVisibility
            BindingAdapters.loadImage(firstImage, imageUrl, null)
        }
        // Bit 0x4 is set only by invalidateAll, so sizing and listener wiring happen once rather
        // than on every item change.
        if (mDirtyFlags and 0x4 != 0x0L) {
            // Each cell is a square half the screen wide, less 60; for example, a screenWidth of
            // 1080 gives 480.
            val width = ValidationUtils.screenWidth / 2 - 60
            BindingAdapters.setViewWidth(firstImage, width)
            val height = ValidationUtils.screenWidth / 2 - 60
            BindingAdapters.setHeight(firstImage, height)
            // imageClickListener is built with id 2, which matches the removal branch in
            // onItemClick. removeClickListener uses id 1, which matches the image-info branch.
            this.secondImage.setOnClickListener(imageClickListener)
            this.thirdImage.setOnClickListener(removeClickListener)
        }
    }

    final override fun onItemClick(position: Int, v: View?) {
        val imagePresenter = presenter
        val image = item
        if (position == 1) {
            if (imagePresenter != null && image != null) {
                // image.position is 1-based; for example, position 3 edits mediaGallery[2].
                val gridPosition = image.position
                val transaction =
                    imagePresenter.mContext.supportFragmentManager.beginTransaction()
                val imageInfofragment =
                    ImageInfoFragment.newInstance(
                        imagePresenter.mContext.productFormData!!
                            .productData!!.mediaGallery[gridPosition - 1],
                        imagePresenter.mContext.productFormData!!.imageRole as ArrayList<ImageRole>?
                    )
                imageInfofragment.setActivity(imagePresenter.mContext)
                // The fragment is stacked over the activity's content view and pushed to the back
                // stack, so Back removes it.
                transaction.add(
                    android.R.id.content,
                    imageInfofragment,
                    ImageInfoFragment::class.java.simpleName
                )
                transaction.addToBackStack(ImageInfoFragment::class.java.simpleName)
                transaction.commit()
                val supportActionBar = imagePresenter.mContext.supportActionBar
                if (supportActionBar != null) {
                    supportActionBar
                        .setTitle(imagePresenter.mContext.getString(R.string.edit_image_info))
                }
            }
        } else if (position == 2) {
            if (imagePresenter != null) {
                // A tap with a presenter but no item fails here instead of removing nothing.
                if (image == null) {
                    throw IllegalArgumentException("mediaGallery")
                }
                val adapter =
                    (imagePresenter.mContext.mContentViewBinding.productImageRv.adapter
                            as ProductImagesAdapter)
                // Before leaving the list, the matching form-data entry is flagged with gridY = 1,
                // using the same 1-based index as above.
                imagePresenter.mContext.productFormData!!.productData!!
                    .mediaGallery[image.position - 1].gridY = 1
                adapter.items.remove(image)
                // The whole list is redrawn, because no removal position is reported.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setItem(image: MediaEntry?) {
        this.item = image
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        // This replaces all pending bits with 0x4, which executeBindings treats as covering both
        // the item views and the one-time setup.
        synchronized(this) { mDirtyFlags = 0x4 }
        requestRebind()
    }

    /**
     * No variable is accepted by id, so the typed setters are the only way to set inputs.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        rootLayout = os[0] as RelativeLayout
        rootLayout.setTag(null)
        titleText = os[2] as AppCompatTextView
        titleText.setTag(null)
        firstImage.setTag(null)
        secondImage.setTag(null)
        thirdImage.setTag(null)
        setRootTag(view)
        imageClickListener = ItemClickListener(this, 2)
        removeClickListener = ItemClickListener(this, 1)
        invalidateAll()
    }
}
