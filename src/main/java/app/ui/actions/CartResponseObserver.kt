package app.ui.actions

import android.content.Context
import app.ui.CartDetailsSubscriber

/** The answer to a cart update: the cart as the server now holds it, shown in the view model's sheet. */
class CartResponseObserver(viewModel: ProductFragmentHolder, context: Context, toDismiss: Boolean) :
    CartDetailsSubscriber(viewModel.fragment, context, toDismiss)
