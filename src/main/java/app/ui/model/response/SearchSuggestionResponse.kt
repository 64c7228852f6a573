/*
 * Gson models for a suggestion response. The response extends ApiResponse and holds an optional
 * SuggestionGroup, whose products list holds SuggestionProduct entries with id, name and price as
 * strings.
 */
package app.ui.model.response

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The suggestions for a part of a search: the products whose names match it.
 */
class SearchSuggestionResponse : ApiResponse() {

    @SerializedName("suggestionGroup")
    @Expose
    @JvmField
    var suggestionGroup: SuggestionGroup? = null
}

class SuggestionGroup {

    /**
     * Starts empty, so a response without a products key yields an empty list rather than null.
     */
    @SerializedName("products")
    @Expose
    @JvmField
    var products = ArrayList<SuggestionProduct>()
}

/** A suggested product: a tap opens its page. */
class SuggestionProduct {

    /**
     * These three default to empty strings when their keys are absent. The price is kept as text,
     * not a number.
     */
    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("productName")
    @Expose
    var productName = ""

    @SerializedName("price")
    @Expose
    var price = ""
}
