/*
 * A Parcelable with no fields: it writes nothing and its Parcel constructor reads nothing, so a
 * round trip gives an empty Prices.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
/** The prices of a configurable product (the page reads none of them). */
class Prices() : Parcelable {

    /**
     * Ignores the parcel, since writeToParcel puts nothing into it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Prices> {
        override fun createFromParcel(parcel: Parcel) = Prices(parcel)
        override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
    }
}
