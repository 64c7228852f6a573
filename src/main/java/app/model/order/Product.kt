/*
 * Gson-mapped product record covering catalog text, pricing, stock, media, linked product ids,
 * downloadable links and samples, and meta text. Beside the mapped fields it keeps two flags,
 * editing and hasWeight. The setters below keep these two flags from both being true and report
 * each change to data binding through notifyPropertyChanged.
 */
package app.model.order

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product : ApiModel() {

    @SerializedName("metaDescription")
    @Expose
    var metaDescription: String? = null

    @SerializedName("mpProductCartLimit")
    @Expose
    var productCartLimit: String? = null

    @SerializedName("mediaGallery")
    @Expose
    var mediaGallery: ArrayList<MediaEntry> = ArrayList()

    @SerializedName("related")
    @Expose
    var relatedProductIds: ArrayList<String>? = null

    @SerializedName("upsell")
    @Expose
    var upsellProductIds: ArrayList<String>? = null

    @SerializedName("crossSell")
    @Expose
    var crossSellProductIds: ArrayList<String>? = null

    @SerializedName("linkData")
    @Expose
    var linkData: ArrayList<DownloadableLink> = ArrayList()

    @SerializedName("linksTitle")
    @Expose
    var linksTitle: String? = null

    @SerializedName("sampleData")
    @Expose
    var sampleData: ArrayList<DownloadableSample> = ArrayList()

    @SerializedName("samplesTitle")
    @Expose
    var samplesTitle: String? = null

    @SerializedName("purchasedSeparately")
    @Expose
    var purchasedSeparately: String? = null


    /**
     * Starts at 1, so a response without "status" leaves it at 1.
     */
    @SerializedName("status")
    @Expose
    var status: Int = 1


    @Expose
    @SerializedName("isFeaturedProduct")
    var featuredFlag = 0

    /**
     * displayText and editing carry no serialization annotations; editing is reached only through
     * isEditing and setEditing.
     */
    var displayText: String = ""

    private var editing = false

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("websiteIds")
    @Expose
    var websiteIds: List<String>? = null

    @SerializedName("attributeSetId")
    @Expose
    var attributeSetId: String? = null

    @SerializedName("categoryIds")
    @Expose
    var categoryIds: ArrayList<String> = ArrayList()

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("shortDescription")
    @Expose
    var shortDescription: String? = null

    @SerializedName("sku")
    @Expose
    var sku: String? = null

    @Expose
    @SerializedName("price")
    var price: String? = null

    @Expose
    @SerializedName("specialPrice")
    var specialPrice: String? = null

    @Expose
    @SerializedName("specialFromDate")
    var specialFromDate: String? = null

    @Expose
    @SerializedName("specialToDate")
    var specialToDate: String? = null

    @SerializedName("qty")
    @Expose
    var qty: String? = null

    @Expose
    @SerializedName("isInStock")
    var inStock: Boolean = false

    @SerializedName("visibility")
    @Expose
    var visibility: String? = null


    @SerializedName("taxClassId")
    @Expose
    var taxClassId: String? = null

    //flag for marking hasWeight
    //true = 1
    //false = 0
    @SerializedName("productHasWeight")
    @Expose
    private var hasWeight: Int = 0


    @SerializedName("weight")
    @Expose
    var weight: String? = null

    @SerializedName("metaTitle")
    @Expose
    var metaTitle: String? = null

    @SerializedName("metaKeyword")
    @Expose
    var metaKeyword: String? = null


    fun isEditing(): Boolean {
        return editing
    }

    /**
     * Turning editing on first clears hasWeight, so at most one flag is true. Trace
     * setEditing(true): editing becomes true, then setHasWeight(false) stores 0 and notifies 106
     * without calling back, because its argument is false, and finally 90 is notified.
     */
    fun setEditing(editing: Boolean) {
        this.editing = editing
        if (editing)
            setHasWeight(false)
        // property id from the generated binding class
        notifyPropertyChanged(90)
    }

    /**
     * Only the exact stored value 1 counts as true; 0 or any other number from the JSON, such as
     * 2, returns false.
     */
    fun hasWeight(): Boolean {
        return hasWeight == 1
    }

    fun isInStock(): Boolean {
        return inStock
    }

    /**
     * Mirrors setEditing: storing 1 forces editing off through setEditing(false), which stops
     * there because its argument is false, so the two setters never recurse into each other
     * endlessly.
     */
    fun setHasWeight(hasWeight: Boolean) {
        this.hasWeight = if (hasWeight) 1 else 0
        if (hasWeight)
            setEditing(false)
        // property id from the generated binding class
        notifyPropertyChanged(106)
    }
}
