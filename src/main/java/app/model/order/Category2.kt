/*
 * Parcelable category record that Gson fills from keys such as "category_id" and "parent_id", with
 * a nested "children" list of Category objects. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances from that stream. a() hands out
 * the children list and b() always returns false.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.e.a.a.b_2

class Category2() : Parcelable, b_2<Category> {

    /**
     * No method here reads or writes this list, and it is neither parcelled nor annotated for
     * Gson.
     */
    private var childCategories: List<Category2> = ArrayList()

    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0

    @SerializedName("parent_id")
    @Expose
    var parentId: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_active")
    @Expose
    var active: Int = 0

    @SerializedName("position")
    @Expose
    var position: Int = 0

    @SerializedName("level")
    @Expose
    var level: Int = 0

    @SerializedName("children")
    @Expose
    var children: List<Category>? = null

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        parentId = parcel.readInt()
        name = parcel.readString()
        active = parcel.readInt()
        position = parcel.readInt()
        level = parcel.readInt()
        // writeTypedList stores a null list as length -1, which createTypedArrayList reads back as
        // null, so a category without children comes back as null rather than empty.
        children = parcel.createTypedArrayList(Category.CREATOR)
    }

    override fun b(): Boolean {
        return false
    }

    override fun a(): List<Category>? {
        return children
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeInt(active)
        parcel.writeInt(position)
        parcel.writeInt(level)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category2> {

        override fun createFromParcel(parcel: Parcel): Category2 {
            return Category2(parcel)
        }

        override fun newArray(size: Int): Array<Category2?> {
            return arrayOfNulls(size)
        }
    }
}
