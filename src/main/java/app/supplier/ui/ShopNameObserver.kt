/*
 * Applies the shop-name availability reply to the companyUrl input. A success clears its error;
 * any other reply shows the not-available message and empties account.mobileLabel.
 */
package app.supplier.ui

import android.content.Context
import app.binding.StringResourceIds
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ShopNameObserver internal constructor(
    private val focusListener: ShopNameFocusListener,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<ApiResponse>(context, showProgress) {
    public override fun onNext(baseModel: ApiResponse) {
        // The base ApiSubscriber handling runs before the field is touched.
        super.onNext(baseModel)
        focusListener.fragment.mContentViewBinding.companyUrl.apply {
            // Setting error to null also removes a message left by an earlier failed check.
            if (baseModel.success) error = null else {
                error =
                    focusListener.fragment.getString(StringResourceIds.sorry_but_this_shop_name_is_not_available_please_set_another_shop_name)
                focusListener.fragment.mContentViewBinding.account?.mobileLabel = ""
            }
        }
    }
}
