/*
 * Sales statistics response read by Gson. Payout and sale totals, the category chart and the
 * daily, weekly, monthly and yearly sales and location reports all arrive as strings, beside lists
 * of recent orders, top products and top categories; each starts empty.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse
import app.product.config.CatalogProduct

class OrderStats : ApiResponse() {

    @Expose
    @SerializedName("totalPayout")
    var totalPayout: String = ""

    @Expose
    @SerializedName("lifetimeSale")
    var lifetimeSale: String = ""

    @Expose
    @SerializedName("categoryChart")
    var categoryChart: String = ""

    @Expose
    @SerializedName("remainingAmount")
    var remainingAmount: String = ""

    @Expose
    @SerializedName("recentOrderList")
    @JvmField
    var recentOrderList = ArrayList<OrderEntry>()

    @Expose
    @SerializedName("dailySalesStats")
    var dailySalesStats: String = ""

    @Expose
    @SerializedName("yearlySalesStats")
    var yearlySalesStats: String = ""

    @Expose
    @SerializedName("weeklySalesStats")
    var weeklySalesStats: String = ""

    @Expose
    @SerializedName("monthlySalesStats")
    var monthlySalesStats: String = ""

    @Expose
    @SerializedName("topSellingProducts")
    @JvmField
    var topSellingProducts = ArrayList<CatalogProduct>()

    /**
     * Typed as Any, so Gson fills it with generic values, turning JSON objects into maps, not a
     * model class.
     */
    @Expose
    @SerializedName("topSellingCategories")
    @JvmField
    var topSellingCategories = ArrayList<Any>()

    @Expose
    @SerializedName("dailySalesLocationReport")
    var dailySalesLocationReport: String = ""

    @Expose
    @SerializedName("yearlySalesLocationReport")
    var yearlySalesLocationReport: String = ""

    @Expose
    @SerializedName("weeklySalesLocationReport")
    var weeklySalesLocationReport: String = ""

    @Expose
    @SerializedName("monthlySalesLocationReport")
    var monthlySalesLocationReport: String = ""
}
