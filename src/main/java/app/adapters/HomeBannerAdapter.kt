/*
 * Feeds a ViewPager one page per CartFee banner: instantiateItem inflates and binds the page, adds
 * it to the container itself and returns its root view as the page's key, and destroyItem takes
 * that same view out again.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.LayoutIds
import app.store.model.CartFee
import app.ui.actions.CategoryProductNavigator
import app.ui.binding.ItemHomeBannerViewPagerBinding
import com.lorvilia.mobikul.activities.BaseActivity

/** The pages of the home banner pager, one banner each. */
class HomeBannerAdapter(val context: BaseActivity, val items: ArrayList<CartFee>) : PagerAdapter() {
    override fun getCount(): Int = items.size

    /**
     * The key instantiateItem returns is the page's root view, so a page matches only by identity.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemHomeBannerViewPagerBinding = DataBindingUtil.inflate(context.layoutInflater, LayoutIds.item_home_banner_view_pager, container, false)
        binding.setBanner(items[position])
        binding.setListener(CategoryProductNavigator(context))
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
