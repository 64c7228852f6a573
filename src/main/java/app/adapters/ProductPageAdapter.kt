/*
 * Feeds ProductPage entries into a ViewPager. instantiateItem inflates and binds a page for a
 * position and adds it to the container, and destroyItem removes it again. The page's root view is
 * also the key object returned to the pager, which isViewFromObject checks by identity.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.product.config.ProductPage
import app.databinding.LayoutIds
import app.ui.actions.MediaGalleryNavigator
import app.ui.binding.ProductPageBinding
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductPageAdapter(private val context: ProductDetailsActivity, private val productName: String, private val listData: ArrayList<ProductPage>) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any) = view === any

    override fun getCount() = listData.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The !! throws if no binding is produced for the inflated page.
        val binding = DataBindingUtil.bind<ProductPageBinding>(LayoutInflater.from(context).inflate(LayoutIds.item_product_page_view_pager, container, false))!!
        binding.item = listData[position]
        // Each page gets its own MediaGalleryNavigator over the whole list, along with its bound
        // position.
        binding.mediaGalleryNavigator = MediaGalleryNavigator(listData)
        binding.productName = productName
        binding.position = position
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
