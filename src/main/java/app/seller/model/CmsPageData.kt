/*
 * Gson model of a CMS page: a title and HTML content on top of ApiResponse's success and message.
 */
package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A CMS page: its title and its HTML content.
 */
class CmsPageData : ApiResponse() {

    /**
     * Starts empty, so a missing key in the JSON leaves it blank rather than null.
     */
    @SerializedName("title")
    @Expose
    @JvmField
    var title = ""

    @SerializedName("content")
    @Expose
    @JvmField
    var content = ""
}
