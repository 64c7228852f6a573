/*
 * Holds checkout path fragments, status and query strings, allowed app codes and payment method
 * codes as mutable shared settings on one object.
 */
package app.checkout

object CheckoutConfig {
    var successPath = "checkout/onepage/success"

    var paymentPath = "checkout/#payment"
    var cartPath = "checkout/cart"
    var failurePath = "checkout/onepage/failure"

    var successStatus = "success"

    var cancelQuery = "status=cancel"

    /**
     * Filled once when the object initializes, so later assignments to these path vars do not
     * change this array.
     */
    val allUrls =
        arrayOf(successPath,failurePath,cartPath,paymentPath,successStatus,cancelQuery)


    val allowedAppCodes = arrayOf("shopywise_android")


    val paymentMethods = arrayOf("mppayumoney", "cashondelivery", "banktransfer", "checkmo")

    /** The payment gateway's address: the setting shop.paymentGatewayUrl, else the shop server's (shop.baseUrl). */
    val paymentGatewayUrl: String
        get() = System.getProperty("shop.paymentGatewayUrl", System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/"))
}
