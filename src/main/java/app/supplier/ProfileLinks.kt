/*
 * Carries ten nullable URL strings from JSON, grouped as five pairs of a url and a requested url
 * for profile, collection, review, location and policy, and passes them through a Parcel. Nothing
 * is derived or checked: each field passes through unchanged, and a JSON key that is missing
 * leaves its field null.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileLinks() : Parcelable {

  @Expose
  @SerializedName("profileUrl")
  var profileUrl: String? = null

  @Expose
  @SerializedName("profileRequestedUrl")
  var profileRequestedUrl: String? = null

  @Expose
  @SerializedName("collectionUrl")
  var collectionUrl: String? = null

  @Expose
  @SerializedName("collectionRequestedUrl")
  var collectionRequestedUrl: String? = null

  @Expose
  @SerializedName("reviewUrl")
  var reviewUrl: String? = null

  @Expose
  @SerializedName("reviewRequestedUrl")
  var reviewRequestedUrl: String? = null

  @Expose
  @SerializedName("locationUrl")
  var locationUrl: String? = null

  @Expose
  @SerializedName("locationRequestedUrl")
  var locationRequestedUrl: String? = null

  @Expose
  @SerializedName("policyUrl")
  var policyUrl: String? = null

  @Expose
  @SerializedName("policyRequestedUrl")
  var policyRequestedUrl: String? = null

  /**
   * Reads the ten strings in the same order that writeToParcel writes them. Adding a field means
   * adding it at the same position in both methods, or every later field shifts by one.
   */
  constructor(parcel: Parcel) : this() {
    profileUrl = parcel.readString()
    profileRequestedUrl = parcel.readString()
    collectionUrl = parcel.readString()
    collectionRequestedUrl = parcel.readString()
    reviewUrl = parcel.readString()
    reviewRequestedUrl = parcel.readString()
    locationUrl = parcel.readString()
    locationRequestedUrl = parcel.readString()
    policyUrl = parcel.readString()
    policyRequestedUrl = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeString(profileUrl)
  parcel.writeString(profileRequestedUrl)
  parcel.writeString(collectionUrl)
  parcel.writeString(collectionRequestedUrl)
  parcel.writeString(reviewUrl)
  parcel.writeString(reviewRequestedUrl)
  parcel.writeString(locationUrl)
  parcel.writeString(locationRequestedUrl)
  parcel.writeString(policyUrl)
  parcel.writeString(policyRequestedUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * CREATOR lets Android rebuild a ProfileLinks from a Parcel and allocate typed arrays of them.
   */
  companion object CREATOR : Parcelable.Creator<ProfileLinks> {
    override fun createFromParcel(parcel: Parcel): ProfileLinks {
      return ProfileLinks(parcel)
    }

    override fun newArray(size: Int): Array<ProfileLinks?> {
      return arrayOfNulls(size)
    }
  }
}
