/*
 * Gson fills the list from the "downloadsList" key. totalCount arrives alongside it and need not
 * equal the list's size.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of the files the customer bought, and how many there are in all. */
class DownloadableProductsResponse : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0

    /**
     * Defaults to an empty list, so an answer without the key gives no rows rather than null.
     */
    @Expose
    @SerializedName("downloadsList")
    var products: ArrayList<DownloadableProduct> = ArrayList()

    /** A bought file: the order it came with, its title, date, status and the downloads left. */
    class DownloadableProduct {
        @Expose
        @SerializedName("hash")
        var hash: String = ""

        @Expose
        @SerializedName("incrementId")
        var incrementId: String = ""

        @Expose
        @SerializedName("title")
        var title: String = ""

        @Expose
        @SerializedName("date")
        var date: String = ""

        @Expose
        @SerializedName("status")
        var status: String = ""

        // Kept as the server's text, not a number, so it must be parsed before it can be compared
        // as a count.
        @Expose
        @SerializedName("remainingDownloads")
        var remainingDownloads: String = ""
    }
}
