/*
 * Gson-mapped attachment record in the JSON shape sketched above the class; the "file" key lands
 * in filePath, which @JvmField exposes as a public field to Java.
 */
package app.model.order

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//{
//  "name": "string",
//  "file": "string",
//  "size": 0,
//  "status": "string"
//}
class Attachment : ApiModel() {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("file")
    @Expose
    @JvmField
    var filePath: String? = null

    @SerializedName("size")
    @Expose
    var size: Int = 0

    @SerializedName("status")
    @Expose
    var status: String? = null
}
