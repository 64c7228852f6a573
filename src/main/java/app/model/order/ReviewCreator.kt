/*
 * Builds each Review through its Parcel constructor and supplies null-filled arrays;
 * Review.CREATOR and Review.creator share one instance.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable

class ReviewCreator : Parcelable.Creator<Review> {
    override fun createFromParcel(parcel: Parcel): Review {
        return Review(parcel)
    }

    override fun newArray(size: Int): Array<Review?> {
        return arrayOfNulls(size)
    }
}
