/*
 * Category is one node of a category tree that Gson decodes from the keys in each @SerializedName,
 * and it can also be passed in an Android Parcel. The secondary constructor and writeToParcel must
 * handle the same nine values in the same order. Children recurse through CREATOR, so a whole
 * subtree travels in one parcel.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category() : Parcelable {

    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0

    @SerializedName("parent_id")
    @Expose
    var parentId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_active")
    @Expose
    var isActive: String? = null

    @SerializedName("position")
    @Expose
    var position: String? = null

    @SerializedName("level")
    @Expose
    var level: String? = null

    /**
     * Each child is itself a Category, so the tree has no fixed depth; the list stays null when
     * the JSON gives no children.
     */
    @SerializedName("children")
    @Expose
    var children: List<Category>? = null

    @SerializedName("is_private_category")
    @Expose
    var isPrivateCategory: Int = 0

    @SerializedName("category_private_group")
    @Expose
    var categoryPrivateGroup: String? = null

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        parentId = parcel.readString()
        name = parcel.readString()
        isActive = parcel.readString()
        position = parcel.readString()
        level = parcel.readString()
        // Reads the list with the same CREATOR, which calls back into this constructor for every
        // child; a list written as null comes back as null, not as an empty list.
        children = parcel.createTypedArrayList(CREATOR)
        isPrivateCategory = parcel.readInt()
        categoryPrivateGroup = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(isActive)
        parcel.writeString(position)
        parcel.writeString(level)
        parcel.writeTypedList(children)
        parcel.writeInt(isPrivateCategory)
        parcel.writeString(categoryPrivateGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CategoryCreator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = CategoryCreator()
    }

}
