/*
 * Parcels an object as one JSON string: writeAsJson writes it, and GsonParcelCreator parses it
 * back into its class.
 */
package app.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Checkout answers travel in intents and fragment arguments whole: each is parcelled as its own JSON.
 */
open class GsonParcelCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)

    /**
     * Array.newInstance builds a typed array from the stored class, because T is erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}

fun writeAsJson(value: Any, parcel: Parcel) = parcel.writeString(Gson().toJson(value))
