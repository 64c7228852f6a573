/*
 * Holds one popular term as Gson reads it: the JSON key "term" goes to text, and "ratio" goes to
 * size, which is 0 when absent.
 */
package app.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A popular search term and its weight (how often it is searched), by which its text is sized.
 */
class SearchTerm {

    @SerializedName("term")
    @Expose
    @JvmField
    var text = ""

    @SerializedName("ratio")
    @Expose
    @JvmField
    var size = 0
}
