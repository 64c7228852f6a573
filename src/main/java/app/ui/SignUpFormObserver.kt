/*
 * Receives the sign-up form configuration through an ApiSubscriber and passes it back to the form
 * fragment. A successful response goes to handleFormConfig, and an unsuccessful response or a
 * stream error goes to handleError.
 */
package app.ui

import android.content.Context
import app.checkout.model.CustomerFormConfig
import network.logging.ApiSubscriber

class SignUpFormObserver(private val fragment: FormFragment, context: Context, isLoaderNeeded: Boolean) : ApiSubscriber<CustomerFormConfig>(context, isLoaderNeeded) {

    override fun onNext(signUpFormModel: CustomerFormConfig) {
        super.onNext(signUpFormModel)

        fragment.viewModel().setLoading(false)
        // Loading is cleared on every response; the form is handled when the response succeeds.
        if (signUpFormModel.success) {
            fragment.handleFormConfig(signUpFormModel)
        } else {
            // The response's message becomes the exception message that handleError receives.
            fragment.handleError(Exception(signUpFormModel.message))
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        fragment.viewModel().setLoading(false)
        fragment.handleError(e)
    }
}
