/*
 * Holds a wishlist response and turns its items into org.json form in two shapes.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

class Wishlist : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @Expose
    @SerializedName("wishList")
    var wishList: ArrayList<CartItem> = ArrayList()

    /**
     * Maps each itemId to its qty; a repeated itemId keeps only the last qty, and an empty list
     * gives {}.
     */
    fun toJsonObject(): JSONObject {
        val obj = JSONObject()
        for (w in wishList) {
            obj.put(w.itemId, w.qty)
        }
        return obj
    }

    /**
     * Keeps list order and duplicates, with one object per item holding id, description and qty.
     */
    fun toJsonArray(): JSONArray {
        val array = JSONArray()
        for (w in wishList) {
            val obj = JSONObject()
            obj.put("id", w.itemId)
            obj.put("description", w.description)
            obj.put("qty", w.qty)
            array.put(obj)
        }
        return array
    }
}
