/*
 * Pairs a selected list of Category with a full list of CategoryOption, filled by Gson and passed
 * as a Parcelable through typed lists written and read in the same order, selected first, then
 * all.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import app.CategoryOption
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategorySelection : Parcelable {

    @Expose
    @SerializedName("selected")
    var selected : List<Category>? = null

    @Expose
    @SerializedName("all")
    var all : List<CategoryOption>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(selected)
        parcel.writeTypedList(all)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor()

    /**
     * A list written as null comes back null from createTypedArrayList, so both fields keep their
     * nullability across a Parcel.
     */
    constructor(parcel: Parcel) {
        selected = parcel.createTypedArrayList(Category.CREATOR)
        all = parcel.createTypedArrayList(app.model2.Category.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<CategorySelection> {
        override fun createFromParcel(parcel: Parcel): CategorySelection {
            return CategorySelection(parcel)
        }

        override fun newArray(size: Int): Array<CategorySelection?> {
            return arrayOfNulls(size)
        }
    }

}
