/*
 * Name, file and url of one image, each an empty string until Gson fills it from JSON.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageData {

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("file")
    var file: String? = ""

    @Expose
    @SerializedName("url")
    var url: String? = ""
}
