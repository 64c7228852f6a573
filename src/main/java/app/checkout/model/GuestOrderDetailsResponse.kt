/*
 * Adds the order number to the common response fields; it carries no @Expose or @SerializedName,
 * so Gson fills it by field name.
 */
package app.checkout.model

import app.seller.model.ApiResponse

/** The answer to a guest's order look-up: success with the order's number, or the server's message. */
class GuestOrderDetailsResponse : ApiResponse() {
    var incrementId = ""
}
