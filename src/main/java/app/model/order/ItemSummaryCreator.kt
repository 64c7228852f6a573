/*
 * Rebuilds ItemSummary objects by calling its Parcel constructor, and allocates null-filled arrays
 * of the requested size.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable

class ItemSummaryCreator : Parcelable.Creator<ItemSummary> {
    override fun createFromParcel(parcel: Parcel): ItemSummary {
        return ItemSummary(parcel)
    }

    override fun newArray(size: Int): Array<ItemSummary?> {
        return arrayOfNulls(size)
    }
}
