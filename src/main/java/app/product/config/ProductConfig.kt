/*
 * Holds a product's configuration as Gson reads it: the attribute list, option prices, a Prices
 * object and several plain strings such as template, images, index and swatch data. As a
 * Parcelable it writes the two typed lists, the nested Prices object and the strings in one fixed
 * order. The Parcel constructor reads them back in that same order, rebuilding each
 * ProductAttribute and OptionPrice through its CREATOR.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductConfig() : Parcelable {

    @SerializedName("attributes")
    @Expose
    var attributes = ArrayList<ProductAttribute>()

    @SerializedName("template")
    @Expose
    var template: String = ""

    @SerializedName("optionPrices")
    @Expose
    var optionPrices = ArrayList<OptionPrice>()

    @SerializedName("prices")
    @Expose
    var prices = Prices()

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("chooseText")
    @Expose
    var chooseText: String = ""

    @SerializedName("images")
    @Expose
    var images: String = ""

    @SerializedName("index")
    @Expose
    var index: String = ""

    @SerializedName("swatchData")
    @Expose
    var swatchData: String = ""


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(attributes)
        parcel.writeString(template)
        parcel.writeTypedList(optionPrices)
        // writeParcelable records the Prices class name before its content, and readParcelable
        // needs that name to rebuild the object.
        parcel.writeParcelable(prices, flags)
        parcel.writeString(id)
        parcel.writeString(chooseText)
        parcel.writeString(images)
        parcel.writeString(index)
        parcel.writeString(swatchData)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        attributes = parcel.createTypedArrayList(ProductAttribute.CREATOR)!!
        template = parcel.readString()!!
        optionPrices = parcel.createTypedArrayList(OptionPrice.CREATOR)!!
        // The Prices class loader is passed so the class named in the parcel can be found; a null
        // result throws through !!.
        prices = parcel.readParcelable<Prices>(Prices::class.java.classLoader)!!
        id = parcel.readString()!!
        chooseText = parcel.readString()!!
        images = parcel.readString()!!
        index = parcel.readString()!!
        swatchData = parcel.readString()!!
    }

    companion object CREATOR : Parcelable.Creator<ProductConfig> {

        override fun newArray(size: Int): Array<ProductConfig?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ProductConfig {
            return ProductConfig(parcel)
        }
    }
}
