package app.checkout

object CheckoutConfig {
    var successPath = "checkout/onepage/success"

    var paymentPath = "checkout/#payment"
    var cartPath = "checkout/cart"
    var failurePath = "checkout/onepage/failure"

    var successStatus = "success"

    var cancelQuery = "status=cancel"

    /**
     * Built once from the initial values, so later reassignment of the vars does not change it.
     */
    val allUrls =
        arrayOf(successPath,failurePath,cartPath,paymentPath,successStatus,cancelQuery)


    val allowedAppCodes = arrayOf("shopywise_android")


    val paymentMethods = arrayOf("mppayumoney", "cashondelivery", "banktransfer", "checkmo")
}
