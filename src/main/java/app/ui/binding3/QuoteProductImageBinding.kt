/*
 * Binds one square thumbnail in the sample-image list. It loads the image data's URL into
 * imageView and makes removeView delete that image from the fragment's image adapter. Setters OR a
 * dirty bit (1 presenter, 2 image data, 4 setup pass) and request a rebind. executeBindings
 * consumes the bits: it sizes the thumbnail and wires the click only on the setup pass, and
 * reloads the image whenever the data changes.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.adapters2.RequestQuoteImageAdapter
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.model2.ImageData
import app.quote.ui.ProductImagePresenter
import androidx.databinding.DataBindingComponent

open class QuoteProductImageBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : ImagePairBinding(bindingComponent, view, 0, bindings[1] as ImageView?, bindings[2] as ImageView?), ClickListener.ClickHandler {

    var _dirtyFlags = -1L
    val rootLayout: RelativeLayout
    val clickCallback: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds)
    )

    /**
     * Clears the tag mapBindings used to find each view. invalidateAll runs last so clickCallback
     * exists before the first bind.
     */
    init {
        this.rootLayout = bindings[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.imageView.setTag(null)
        this.removeView.setTag(null)
        // Source id 1, the only one; onClick does not check it.
        this.clickCallback = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        invalidateAll()
    }

    override fun setImageModel(imageModel: ProductImagePresenter?) {
        this.mImageModel = imageModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setImageInfo(imageInfo: ImageData?) {
        this.mImageInfo = imageInfo
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Sets only the setup bit, which on its own triggers every branch of executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Always false; variables are set only through the typed setters.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this._dirtyFlags != 0L) {
                true
            } else false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        var imageInfoImageUrl: String? = null
        val imageModel = this.mImageModel
        val imageInfo = this.mImageInfo
        // Mask 0x6 covers an image-data change (2) and the setup pass (4). The presenter bit (1)
        // drives no view.
        val flag4 = 0x6L and dirtyFlags
        if (flag4 != 0L && imageInfo != null) {
            imageInfoImageUrl = imageInfo.url
        }
        if ((0x4L and dirtyFlags) != 0L) {
            // A third of the screen width minus 60, used for both width and height. For example,
            // with screenWidth 1080 the thumbnail is 1080 / 3 - 60 = 300 square.
            this.imageView.layoutParams.width = ValidationUtils.screenWidth / 3 - 60
            Tints.BindingAdapters.setHeight(this.imageView, ValidationUtils.screenWidth / 3 - 60)
            this.removeView.setOnClickListener(this.clickCallback)
        }
        if (flag4 != 0L) {
            // With no image data, the URL passed is null.
            Tints.BindingAdapters.loadImage(this.imageView, imageInfoImageUrl, null)
        }
    }

    /**
     * Without a presenter the tap is ignored, and missing image data throws. Otherwise the image
     * is removed from the adapter's images by equality and all rows are redrawn; a null images
     * list removes nothing.
     */
    final override fun onClick(sourceId: Int, view: View) {
        val presenter = this.mImageModel
        val data = this.mImageInfo
        if (presenter != null) {
            requireNotNull(data)
            val rvImages = presenter.fragment.contentBinding.sampleProductImagesRv
            val adapter = rvImages.adapter as RequestQuoteImageAdapter
            adapter.images?.remove(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewsWithIds: SparseIntArray? = null
    }
}
