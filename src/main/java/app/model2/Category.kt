/*
 * Category holding an id and a name, which Gson accepts under either the categoryName or the name
 * key. As a Parcelable it writes id and then categoryName, and the private Parcel constructor
 * reads them back in that same order. Changing one side means changing the other.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category : BaseObservable, Parcelable {

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName(value="categoryName", alternate = ["name"])
    var categoryName: String? = ""

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always starts with selected
     * false.
     */
    var selected = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.categoryName)

    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels a Category.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) {
        this.id = parcel.readString()
        this.categoryName = parcel.readString()
    }

    constructor()
}
