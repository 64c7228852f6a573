package app.seller.model

/**
 * The answers that carry a whole model (a supplier profile, a quote list, a quote request): an
 * ApiResponse, so the screens' failure handlers read its success and message.
 */
open class ApiModel : ApiResponse()
