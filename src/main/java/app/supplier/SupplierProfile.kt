/*
 * Gson model extending ApiModel that gathers company info, a company overview, supplier
 * information, URL settings, categories and a country list into one object.
 */
package app.supplier

import app.checkout.model.CountryItem
import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupplierProfile : ApiModel() {


    @Expose
    @SerializedName("companyInfo")
    var companyInfo: CompanyInfo? = null

    @Expose
    @SerializedName("companyOverview")
    var companyOverview: CompanyOverview? = null

    @Expose
    @SerializedName("supplierInformation")
    var supplierInformation: Supplier? = null

    @Expose
    @SerializedName("urlSettings")
    var urlSettings: ProfileLinks? = null

    @Expose
    @SerializedName("categories")
    var categories: CategorySelection? = null

    /**
     * Gson reads the list from either countryData or countyData and always writes it as
     * countryData.
     */
    @Expose
    @SerializedName(value = "countryData", alternate = ["countyData"])
    var countryData: ArrayList<CountryItem> = ArrayList()

}
