package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Value and label pair, as used in the option lists of [ProductFormData]
 */
class Option : Parcelable {

    /**
     * Gson accepts "value" or "id". Serializing always writes "value", and if both keys appear the
     * last one read wins.
     */
    @Expose
    @SerializedName(value = "value", alternate = ["id"])
    var value: String? = null

    /**
     * Accepts "label" or "name", with the same rules as value.
     */
    @Expose
    @SerializedName(value = "label", alternate = ["name"])
    var label: String? = null

    /** A category option's parent category ("" at the top). */
    @Expose
    @SerializedName("parentId")
    var parentId: String? = null

    constructor()

    /**
     * Writes value, label, then parentId. The parcel constructor reads in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
        parcel.writeString(parentId)
    }

    constructor(parcel: Parcel) {
        value = parcel.readString()
        label = parcel.readString()
        parentId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
