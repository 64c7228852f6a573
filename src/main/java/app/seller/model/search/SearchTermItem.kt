/*
 * Gson model of the popular search terms, held in a list of SearchTerm that starts empty.
 */
package app.seller.model.search

import app.search.model.SearchTerm
import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The terms the shop's customers search most.
 */
class SearchTermItem : ApiResponse() {

    /**
     * Empty when the response has no termList key.
     */
    @SerializedName("termList")
    @Expose
    var termList = ArrayList<SearchTerm>()
}
