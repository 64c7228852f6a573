/*
 * Holds an id, a name and a default store id, filled by Gson from JSON or rebuilt from a Parcel so
 * it can be passed in an Intent or a Bundle.
 */
package app.store.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A named choice: its id and name (a website of the shop, with its default store; an option of a product).
 */
class OptionPrice() : Parcelable {

    @SerializedName("id")
    @Expose
    @JvmField
    var id = ""

    @SerializedName("name")
    @Expose
    @JvmField
    var name = ""

    @SerializedName("defaultStoreId")
    @Expose
    @JvmField
    var defaultStoreId = ""

    /**
     * Reads the three strings in the same order writeToParcel writes them; if a null string comes
     * back here, the !! throws.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        name = parcel.readString()!!
        defaultStoreId = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(defaultStoreId)
    }

    /**
     * No file descriptors are written, so this is always zero.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OptionPrice> {
        override fun createFromParcel(parcel: Parcel): OptionPrice = OptionPrice(parcel)

        override fun newArray(size: Int): Array<OptionPrice?> = arrayOfNulls(size)
    }
}
