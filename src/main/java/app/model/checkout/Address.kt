/*
 * Models one checkout address that Gson fills from the server and that moves between screens as
 * its own JSON, through writeAsJson and GsonParcelCreator. Its text is held privately, and code
 * changes it only through setValue, which notifies every bound view; text and getValue both return
 * that same value.
 */
package app.model.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One address the checkout offers: a saved one ("id" of the address book), or "new" for the one typed in. */
class Address : BaseObservable(), Parcelable {

    @SerializedName("id")
    @Expose
    var id = "0"

    /** "saved", "new", or "0" while none is chosen. */
    @SerializedName("type")
    @Expose
    var type = "0"

    /** The address as one text. */
    @SerializedName("value")
    @Expose
    private var mValue = ""

    /**
     * Not annotated, yet still parcelled, because the plain Gson in writeAsJson writes every
     * non-transient field.
     */
    var selected = false

    val text: String
        get() = mValue

    fun getValue() = mValue

    fun setValue(value: String) {
        mValue = value
        notifyChange()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeAsJson(this, parcel)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = GsonParcelCreator(Address::class.java)
    }
}
