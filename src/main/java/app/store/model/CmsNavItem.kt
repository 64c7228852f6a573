/*
 * A CMS page entry that Gson fills from the JSON fields id and title; both stay empty strings
 * until set.
 */
package app.store.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A CMS page the drawer lists: its id and title.
 */
class CmsNavItem {

    @SerializedName("id")
    @Expose
    @JvmField
    var id = ""

    @SerializedName("title")
    @Expose
    @JvmField
    var title = ""
}
