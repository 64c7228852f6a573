/*
 * Page layout response read by Gson: a layout number and type, a visibility flag and seller
 * briefs, with the scalar values exposed as @JvmField fields.
 */
package app.model.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse

 class PageLayoutResponse : ApiResponse() {

    @JvmField
    @Expose
    @SerializedName("pageLayout")
    var pageLayout: Int? = 0
    /** The arrangement of the page's sections, 1 to 3. */
    @JvmField
    @Expose
    @SerializedName("layoutType")
    var layoutType: Int? = 0

    @JvmField
    @Expose
    @SerializedName("visible")
    var visible: Boolean = false

    @Expose
    @SerializedName("sellersData")
    var sellersData: MutableList<SellerBrief> = ArrayList()

    fun getPageLayout(): Int? {
        return pageLayout
    }

    fun clear() {

    }

}
