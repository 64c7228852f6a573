/*
 * Holds a key, a label, an optional class string and a count, filled by Gson from the annotated
 * keys and passed as a Parcelable; the Parcel constructor reads them in writeToParcel's order.
 */
package app.quotesummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SummaryItem : Parcelable {

    @Expose
    @SerializedName("key")
    var key :String = ""

    @Expose
    @SerializedName("label")
    var label:String = ""

    /**
     * Maps to the JSON key class, held as itemClass because class is reserved in Kotlin.
     */
    @Expose
    @SerializedName("class")
    var itemClass:String? = null

    @Expose
    @SerializedName("count")
    var count:Int = 0

    constructor(){

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeString(itemClass)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The !! on key and label throws a NullPointerException if the Parcel holds null there;
     * itemClass alone may come back null.
     */
    constructor(parcel: Parcel){
        key = parcel.readString()!!
        label = parcel.readString()!!
        itemClass = parcel.readString()
        count = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<SummaryItem> {
        override fun createFromParcel(parcel: Parcel): SummaryItem {
            return SummaryItem(parcel)
        }

        override fun newArray(size: Int): Array<SummaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
