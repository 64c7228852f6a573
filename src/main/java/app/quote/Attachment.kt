/*
 * Holds a link and a file name, filled by Gson from the annotated JSON keys and passed between
 * Android components as a Parcelable rebuilt through the CREATOR.
 */
package app.quote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attachment : Parcelable {

    @Expose
    @SerializedName("link")
    var link: String? = null
    @Expose
    @SerializedName("fileName")
    var fileName: String? = null

    /**
     * Reads must follow writeToParcel's order; swapping the two would put the link into fileName
     * and the file name into link.
     */
    constructor(parcel: Parcel) {
        link = parcel.readString()
        fileName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

}
