/*
 * Saves a supplier's chosen categories. It gathers ids from two category lists in a bottom sheet,
 * sends them as one JSON array, and lets CategorySubscriber report the outcome through the two
 * dialog methods. The failure dialog's retry calls submitCategories again, so the selection is
 * rebuilt from the adapters' current state. Every method needs the sheet to be attached to a
 * BaseActivity, because its context is forced non-null or cast.
 */
package app.quote.ui

import android.content.DialogInterface
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import app.supplier.ui.CategoriesBottomSheet
import app.binding.StringResourceIds
import com.lorvilia.mobikul.activities.BaseActivity
import app.adapters2.AddProductCategoryAdapter as AddProductViewCategoryRvAdapter
import app.adapters2.SelectedCategoryAdapter as SelectedCategoryRvAdapter
import app.binding.StringResourceIds as LoggingStringResourceIds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import app.b2b.api.saveCategories2

class CategoryPresenter(val fragment: CategoriesBottomSheet) {

    fun submitCategories() {
        fragment.binding.setLoading(true)
        // Ids from both lists go into one array, and an id present in both lists is put twice.
        val selected = JSONArray()
        // The cast assumes categoriesRv holds this adapter type; a null items list adds nothing.
        val adapter = fragment.binding.categoriesRv.adapter as AddProductViewCategoryRvAdapter
        adapter.items?.forEach {
            if (it.selected) {
                selected.put(it.id)
            }
        }
        // Only visible entries of the supplier's existing categories are sent.
        val adapterCats = fragment.binding.supplierCategoriesRv.adapter as SelectedCategoryRvAdapter
        adapterCats.categories?.forEach {
            if (it.visible) {
                selected.put(it.categoryId)
            }
        }
        // Loading stays on until CategorySubscriber or the close button turns it off.
        saveCategories2(fragment.context!!, selected, "supplier_categories")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CategorySubscriber(this, fragment.context!!, true))
    }

    fun showErrorDialog(response: Any) {
        DialogHelper.showDialog(
                fragment.context!! as BaseActivity,
                fragment.getString(StringResourceIds.error),
                (response as ApiResponse).message,
                false,
                fragment.getString(StringResourceIds.ok),
                DismissOnClickListener,
                "",
                null
        )
    }

    fun showFailureDialog(e: Throwable) {
        DialogHelper.showDialog(
                fragment.context as BaseActivity,
                fragment.getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(fragment.context!!, e),
                false,
                fragment.getString(StringResourceIds.try_again),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Retry rebuilds and resends the array, and submitCategories sets loading on
                    // again.
                    submitCategories()
                },
                fragment.getString(LoggingStringResourceIds.close),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Close is the only path in this dialog that clears the sheet's loading state.
                    fragment.setLoading(false)
                }
        )
    }
}
