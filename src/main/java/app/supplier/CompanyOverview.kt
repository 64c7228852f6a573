/*
 * Holds a description, meta texts, a taxvat string and, for seven social networks, an on/off flag
 * and an id, filled by Gson and passed as a Parcelable. The flags are nullable Booleans written
 * with writeValue, so a null flag survives the Parcel, while the ids are non-null strings restored
 * as empty when the Parcel holds null. The Parcel constructor must read in the exact sequence
 * writeToParcel writes.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyOverview : Parcelable {

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("metaKeyword")
    var metaKeyword: String? = ""

    @Expose
    @SerializedName("metaDescription")
    var metaDescription: String? = ""

    /**
     * Flags start false but stay nullable, since Gson sets them to null when the JSON sends null
     * for them.
     */
    @Expose
    @SerializedName("twitterActive")
    var twitterActive: Boolean? = false

    /**
     * The id strings are written to the Parcel after taxvat, in the same order as the flags.
     */
    @Expose
    @SerializedName("twitterId")
    var twitterId: String = ""

    @Expose
    @SerializedName("facebookActive")
    var facebookActive: Boolean? = false

    @Expose
    @SerializedName("facebookId")
    var facebookId: String = ""

    @Expose
    @SerializedName("instagramActive")
    var instagramActive: Boolean? = false

    @Expose
    @SerializedName("instagramId")
    var instagramId: String = ""

    @Expose
    @SerializedName("gplusActive")
    var gplusActive: Boolean? = false

    @Expose
    @SerializedName("gplusId")
    var gplusId: String = ""

    @Expose
    @SerializedName("youtubeActive")
    var youtubeActive: Boolean? = false

    @Expose
    @SerializedName("youtubeId")
    var youtubeId: String = ""

    @Expose
    @SerializedName("vimeoActive")
    var vimeoActive: Boolean? = false

    @Expose
    @SerializedName("vimeoId")
    var vimeoId: String = ""

    @Expose
    @SerializedName("pinterestActive")
    var pinterestActive: Boolean? = false

    @Expose
    @SerializedName("pinterestId")
    var pinterestId: String = ""

    @Expose
    @SerializedName("taxvat")
    var taxvat: String? = ""

    /**
     * The no-arg constructor lets Gson keep the defaults above for any key the JSON omits.
     */
    constructor(){

    }
    /**
     * Writes three strings, then the seven flags in declaration order (twitter, facebook,
     * instagram, gplus, youtube, vimeo, pinterest), then taxvat, then the seven ids in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(metaKeyword)
        parcel.writeString(metaDescription)
        // writeValue stores a type tag before each flag, unlike writeString, which is why the
        // constructor reads the flags with readValue.
        parcel.writeValue(twitterActive)
        parcel.writeValue(facebookActive)
        parcel.writeValue(instagramActive)
        parcel.writeValue(gplusActive)
        parcel.writeValue(youtubeActive)
        parcel.writeValue(vimeoActive)
        parcel.writeValue(pinterestActive)
        parcel.writeString(taxvat)
        parcel.writeString(twitterId)
        parcel.writeString(facebookId)
        parcel.writeString(instagramId)
        parcel.writeString(gplusId)
        parcel.writeString(youtubeId)
        parcel.writeString(vimeoId)
        parcel.writeString(pinterestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Does not call the no-arg constructor, but the property initializers still run before these
     * reads.
     */
    constructor(parcel: Parcel){
        description = parcel.readString()
        metaKeyword = parcel.readString()
        metaDescription = parcel.readString()
        // readValue returns whatever type was tagged; as? Boolean turns a null or any non-Boolean
        // value into null instead of throwing.
        twitterActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        facebookActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        instagramActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        gplusActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        youtubeActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        vimeoActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        pinterestActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        taxvat = parcel.readString()
        // The elvis fallback keeps each id non-null, so any null that reached the Parcel comes
        // back as an empty string.
        twitterId = parcel.readString() ?: ""
        facebookId = parcel.readString() ?: ""
        instagramId = parcel.readString() ?: ""
        gplusId = parcel.readString() ?: ""
        youtubeId = parcel.readString() ?: ""
        vimeoId = parcel.readString() ?: ""
        pinterestId = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<CompanyOverview> {
        override fun createFromParcel(parcel: Parcel): CompanyOverview {
            return CompanyOverview(parcel)
        }

        override fun newArray(size: Int): Array<CompanyOverview?> {
            return arrayOfNulls(size)
        }
    }
}
