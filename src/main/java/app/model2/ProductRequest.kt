/*
 * One requested product in a group, with its name, URL, quantity, status, CSS class and supplier
 * count, all kept as strings mapped from JSON. It travels as a Parcelable, and both the
 * constructor and writeToParcel handle the seven fields in the same order, id first and
 * totalSuppliers last.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductRequest() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("productName")
    var productName: String = ""

    @Expose
    @SerializedName("productUrl")
    var productUrl: String? = null

    @Expose
    @SerializedName("qty")
    var qty: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("cssClass")
    var cssClass: String? = null

    @Expose
    @SerializedName("totalSuppliers")
    var totalSuppliers: String? = null

    constructor(parcel: Parcel) : this() {
        // id and productName are read with !!, so a parcel holding null in either of the first two
        // slots throws NullPointerException; the remaining five fields accept null.
        id = parcel.readString()!!
        productName = parcel.readString()!!
        productUrl = parcel.readString()
        qty = parcel.readString()
        status = parcel.readString()
        cssClass = parcel.readString()
        totalSuppliers = parcel.readString()
    }

    /**
     * A new field must be appended at the same position here and in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(productUrl)
        parcel.writeString(qty)
        parcel.writeString(status)
        parcel.writeString(cssClass)
        parcel.writeString(totalSuppliers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductRequest> {
        override fun createFromParcel(parcel: Parcel): ProductRequest = ProductRequest(parcel)
        override fun newArray(size: Int): Array<ProductRequest?> = arrayOfNulls(size)
    }
}
