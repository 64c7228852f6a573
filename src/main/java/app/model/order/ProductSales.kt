/*
 * Row model for product sales figures mapped by Gson, with quantities and the earned amount kept
 * as received strings; it extends BaseObservable for data binding.
 */
package app.model.order

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductSales : BaseObservable() {

    @Expose
    @SerializedName("productId")
    var productId: Int = 0
    /**
     * sortOrder and selected carry no Gson annotations, so they hold local state that a Gson
     * instance mapping only exposed fields never fills.
     */
    var sortOrder: Int = 0
    var selected: Boolean = false

    @Expose
    @SerializedName("image")
    var image: String = ""

    /**
     * Nullable, so an explicit JSON null can replace the false default.
     */
    @Expose
    @SerializedName("openable")
    var openable: Boolean?=false

    @Expose
    @SerializedName("productPrice")
    var productPrice: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("productType")
    var productType: String = ""

    @Expose
    @SerializedName("sku")
    var sku: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("qtySold")
    var qtySold: String = ""

    @Expose
    @SerializedName("qtyPending")
    var qtyPending: String = ""

    @Expose
    @SerializedName("qtyConfirmed")
    var qtyConfirmed: String = ""

    @Expose
    @SerializedName("earnedAmount")
    var earnedAmount: String = ""


}
