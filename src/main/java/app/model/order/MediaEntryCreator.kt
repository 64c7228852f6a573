/*
 * Rebuilds MediaEntry objects through its parcel constructor and makes MediaEntry arrays. It
 * serves as MediaEntry.CREATOR.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable

 class MediaEntryCreator : Parcelable.Creator<MediaEntry> {
    override fun createFromParcel(parcel: Parcel): MediaEntry {
        return MediaEntry(parcel)
    }

    override fun newArray(size: Int): Array<MediaEntry?> {
        return arrayOfNulls(size)
    }
}
