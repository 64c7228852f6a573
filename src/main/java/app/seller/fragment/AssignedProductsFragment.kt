/*
 * Lists the seller's products page by page over the product form and lets the seller check which
 * ones to link as related, up-sell or cross-sell products. loadPage requests the next page. onPage
 * marks each arriving product checked if the form's product already links it, then appends it to
 * collection, whose list the adapter shares. onClick merges the result into the form's product and
 * pops the fragment. The binding's gridMode serves as the in-flight flag that keeps two page
 * requests from overlapping. The fragment must be hosted by SellerAddProductActivity, whose
 * product id and form data it reads.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.order.Product
import app.model.order.ProductListResponse
import app.model.order.ProductSummary
import app.seller.ui.ProductOptionsListener
import app.ui.BaseFragment2
import app.ui.binding2.OrderItemBinding
import app.ui.binding2.ProductsOptionsBinding
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Over the product form: the seller's products, a page at a time as the list is scrolled to its end, those already
 * linked to the form's product as its "kind" ("related", "upsell" or "crosssell") checked. Done links the checked ones.
 */
class AssignedProductsFragment : BaseFragment2(), ProductOptionsListener {

    lateinit var binding: ProductsOptionsBinding
    /**
     * Gathers all loaded pages; the adapter holds this same productItems list, so it must be
     * appended to and never replaced.
     */
    private val collection = ProductListResponse()
    /**
     * The number of pages loaded so far; the next request asks for pageNumber + 1.
     */
    private var pageNumber = 0
    /**
     * The running page request, disposed with the view so that no reply touches a destroyed
     * binding.
     */
    private var pageLoad: Disposable? = null

    private val form get() = activity as SellerAddProductActivity
    /**
     * A missing argument, or any value other than "upsell" or "crosssell", is treated as
     * "related".
     */
    private val kind get() = arguments?.getString("kind") ?: "related"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_select_products, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.setText(when (kind) {
            "upsell" -> R.string.select_upsell_products
            "crosssell" -> R.string.select_cross_sell_products
            else -> R.string.select_related_products
        })
        binding.setListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = Adapter(collection.productItems)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads once the list cannot scroll further down, that is, when its end is
                // visible; loadPage's guard drops repeat calls while a page is loading.
                if (!recyclerView.canScrollVertically(1)) loadPage()
            }
        })
        // The first page loads at once, without waiting for a scroll.
        loadPage()
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        pageLoad?.dispose()
        pageLoad = null
        super.onDestroyView()
    }

    /** The product ids of this kind the form's product has. */
    private fun assigned(product: Product?): List<String> = when (kind) {
        "upsell" -> product?.upsellProductIds
        "crosssell" -> product?.crossSellProductIds
        else -> product?.relatedProductIds
    }.orEmpty()

    /** The next page, while one is left and none is loading. */
    fun loadPage() {
        // Skips while a request is in flight, or once every product is loaded; the first page
        // always goes out because pageNumber is 0. With a totalCount of 25 and pages of 10, the
        // guard stops after the third page, when 25 >= 25.
        if (binding.gridMode == true || pageNumber > 0 && collection.productItems.size >= collection.totalCount) return
        // Set before the request, so a scroll event during it cannot start a second one.
        binding.setGridMode(true)
        // A productId that is not set is sent as "".
        pageLoad = PaymentRepository.getProductCollection(form, form.productId ?: "", pageNumber + 1)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ page -> onPage(page) }, { e ->
                binding.setGridMode(false)
                // On error only the flag is cleared and pageNumber stays the same, so the next
                // scroll to the end requests the same page again.
                form.handleError(e)
            })
    }

    private fun onPage(page: ProductListResponse) {
        // Cleared first, so that after a refused page the next scroll can try again.
        binding.setGridMode(false)
        if (!page.success) return form.onFailureResponse(page)
        // Counts only pages the server accepted.
        pageNumber++
        val chosen = assigned(form.productFormData?.productData)
        // The check state comes from the form's current links, so a product that was linked before
        // shows as checked.
        page.productItems.forEach { it.selected = chosen.contains(it.entityId) }
        // Taken from each page, so the latest totalCount decides when loading stops.
        collection.totalCount = page.totalCount
        collection.productItems.addAll(page.productItems)
        // The adapter shares productItems, so a notify is enough to show the new rows.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.setViewModel(collection)
        // The empty state shows only when nothing at all has loaded.
        binding.emptyState = collection.productItems.isEmpty()
        binding.invalidateAll()
    }

    /** The checked products (and those linked before on pages not loaded) become the product's links of this kind. */
    override fun onClick() {
        val product = form.productFormData?.productData ?: return
        // Keeps links to products not among the loaded rows, since the seller could not uncheck
        // those. With links A and B, rows A and C loaded, A unchecked and C checked, the result is
        // B then C.
        val ids = ArrayList(assigned(product).filter { id -> collection.productItems.none { it.entityId == id } })
        // mapNotNull drops any checked row that has no entityId.
        ids.addAll(collection.productItems.filter { it.selected }.mapNotNull { it.entityId })
        when (kind) {
            "upsell" -> product.upsellProductIds = ids
            "crosssell" -> product.crossSellProductIds = ids
            else -> product.relatedProductIds = ids
        }
        // Leaves the list; the form's product now holds the new ids.
        parentFragmentManager.popBackStack()
    }

    /** The product rows (item_seller_add_product), each with its checkbox. */
    class Adapter(private val items: List<ProductSummary>) : RecyclerView.Adapter<Adapter.Holder>() {
        class Holder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_seller_add_product, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * executePendingBindings binds at once, so a recycled row shows the new item's check
             * state right away.
             */
            holder.binding.setItem(items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * Pass "upsell" or "crosssell"; any other value gives related products.
         */
        fun newInstance(kind: String) = AssignedProductsFragment().apply { arguments = Bundle().apply { putString("kind", kind) } }
    }
}
