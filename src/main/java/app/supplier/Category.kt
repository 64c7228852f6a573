/*
 * Models a category with Gson field names and a Parcelable round-trip. Only the id and name cross
 * the parcel, and they are written and read in the same order.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category : BaseObservable, Parcelable {

    @Expose
    @SerializedName("id")
    var categoryId: String? = ""

    /**
     * Gson reads this from either "categoryName" or "name" and writes it as "categoryName".
     */
    @Expose
    @SerializedName(value = "categoryName", alternate = ["name"])
    var categoryName: String? = ""

    /**
     * visible is not parceled, so a category rebuilt from a parcel is always visible again.
     */
    var visible: Boolean = true

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString()
        categoryName = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
