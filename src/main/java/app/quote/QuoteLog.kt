/*
 * Holds six nullable strings and a nested QuoteDetails, filled by Gson from the annotated JSON
 * keys and passed between components as a Parcelable. Only the six strings cross a Parcel, and the
 * Parcel constructor reads them back in the order writeToParcel writes them.
 */
package app.quote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteLog : Parcelable {

    /**
     * Not written to the Parcel, so an instance rebuilt through CREATOR always has this null.
     */
    @Expose
    @SerializedName("quotationDetails")
    @JvmField var quotationDetails: QuoteDetails? = null


    @Expose
    @SerializedName("name")
    @JvmField var name: String? = null

    @Expose
    @SerializedName("label")
    @JvmField var label: String? = null

    /**
     * Gson accepts either createdAt or created_at when reading and writes createdAt.
     */
    @Expose
    @SerializedName("createdAt", alternate = ["created_at"])
    @JvmField var createdAt: String? = null

    @Expose
    @SerializedName("note")
    @JvmField var note: String? = null

    @Expose
    @SerializedName("note_class")
    @JvmField var noteClass: String? = null

    @Expose
    @SerializedName("msg")
    @JvmField var msg: String? = null

    constructor() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(createdAt)
        parcel.writeString(note)
        parcel.writeString(noteClass)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the string order in writeToParcel must be mirrored here, or each later string
     * lands in the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        label = parcel.readString()
        createdAt = parcel.readString()
        note = parcel.readString()
        noteClass = parcel.readString()
        msg = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<QuoteLog> {
        override fun createFromParcel(parcel: Parcel): QuoteLog {
            return QuoteLog(parcel)
        }

        override fun newArray(size: Int): Array<QuoteLog?> {
            return arrayOfNulls(size)
        }
    }
}
