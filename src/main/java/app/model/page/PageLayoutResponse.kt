package app.model.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse

 class PageLayoutResponse : ApiResponse() {

    @JvmField
    @Expose
    @SerializedName("pageLayout")
    var pageLayout: Int? = 0
    fun getPageLayout(): Int? {
        return pageLayout
    }

    fun clear() {

    }

}
