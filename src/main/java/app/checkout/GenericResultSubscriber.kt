/*
 * Subscribes to ApiResponse results with the ApiSubscriber behaviour, built from baseContext and
 * the showDialog flag.
 */
package app.checkout

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

internal class GenericResultSubscriber(context: Context, baseContext: Context, showDialog: Boolean)
    : ApiSubscriber<ApiResponse>(baseContext, showDialog)
