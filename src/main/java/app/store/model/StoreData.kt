/*
 * Bindable store entry with id, name, code, icon and a nested list of child StoreData, so one
 * object can hold a tree of entries. isSelected carries no Gson annotations but is still written
 * to the parcel, so a selection survives being passed between components.
 */
package app.store.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreData() : BaseObservable(), Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("icon")
    @Expose
    var icon: String = ""

    @SerializedName("stores")
    @Expose
    var stores = ArrayList<StoreData>()

    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(icon)
        // writeTypedList calls each child's writeToParcel in turn, so nested stores are written
        // depth first into the same parcel.
        parcel.writeTypedList(stores)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        name = parcel.readString()!!
        code = parcel.readString()!!
        icon = parcel.readString()!!
        // Children are rebuilt through this same CREATOR; a null list read back throws through !!.
        stores = parcel.createTypedArrayList(StoreData.CREATOR)!!
        isSelected = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<StoreData> {

        override fun newArray(size: Int): Array<StoreData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): StoreData {
            return StoreData(parcel)
        }
    }

}
