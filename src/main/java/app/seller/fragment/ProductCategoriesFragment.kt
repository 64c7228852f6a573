/*
 * Screen for picking product categories from a list of TreeNode objects. newInstance stores the
 * list in the arguments under "category_data". onViewCreated reads the list back into categories,
 * binds it to a CategoryAdapter and wires the Done button to CategoryDoneClickListener, which
 * delivers that list to the listener and pops the back stack. onDetach calls the listener's
 * onDismiss on every detach, whether or not Done was pressed.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment2
import app.order.adapters.CategoryAdapter
import app.ui.binding2.CategoryBaseBinding
import app.model.order.TreeNode
import com.shopywise.android.R

class ProductCategoriesFragment : BaseFragment2() {

    /**
     * Callback from the picker to its caller: a selection on Done, and a dismissal on every
     * detach.
     */
    interface CategorySelectionListener {
        fun onCategoriesSelected(categories: java.util.ArrayList<TreeNode>)
        fun onDismiss()
    }

    lateinit var binding: CategoryBaseBinding
    /**
     * Assigned from outside; while it is null, neither Done nor detach reports anything.
     */
    var listener: CategorySelectionListener? = null
    /**
     * Filled in onViewCreated; reading it earlier throws, and Done can only be wired after it is
     * set.
     */
    lateinit var categories: java.util.ArrayList<TreeNode>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.product_categories_select, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

    override fun onDetach() {
        super.onDetach()
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment must be created with arguments holding "category_data"; if the bundle or
        // the list is missing, the !! operators throw.
        val arrayList = arguments!!
            .getParcelableArrayList<TreeNode>("category_data")
        categories = arrayList!!
        // The adapter gets the same list instance that Done later hands to the listener.
        binding.categoryRecyclerView.adapter = CategoryAdapter(categories)
        binding.categoryRecyclerView.isNestedScrollingEnabled = false
        binding.doneButton.setOnClickListener(CategoryDoneClickListener(this))
    }

    companion object {

        /**
         * The key used here has to match the key read in onViewCreated.
         */
        fun newInstance(categories: ArrayList<TreeNode>): ProductCategoriesFragment {
            val fragment: ProductCategoriesFragment = ProductCategoriesFragment()
            var args = Bundle()
            args.putParcelableArrayList("category_data", categories)
            fragment.arguments = args
            return fragment
        }
    }
}
