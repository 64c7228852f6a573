/*
 * Receives the address book API result for an AddressBookActivity. The ApiSubscriber base sees
 * each event first. The activity's loading flag is then cleared, and the result goes to the
 * activity's static helpers or to its failure handler.
 */
package app.listeners

import android.content.Context
import app.checkout.model.AddressBook
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.AddressBookActivity

internal class AddressBookSubscriber(

        val activity: AddressBookActivity,
        context: Context,
        showProgress: Boolean

) : ApiSubscriber<AddressBook>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        // setLoading(false) runs on both the error and the response path, before the activity handles
        // either.
        activity.mContentViewBinding.setLoading(false)
        AddressBookActivity.handleError(activity, e)
    }

    override fun onNext(addressBookResponseModel: AddressBook) {
        super.onNext(addressBookResponseModel)
        activity.mContentViewBinding.setLoading(false)

        // A response that arrives but reports success as false goes to onFailureResponse, not to
        // handleError, which only receives thrown errors.
        if (addressBookResponseModel.success) {
            AddressBookActivity.showAddressBook(activity, addressBookResponseModel)
        } else {
            activity.onFailureResponse(addressBookResponseModel)
        }
    }
}
