/*
 * Carries a single imageData object; when the key is absent, a fresh ImageData with empty strings
 * is kept instead of null.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageDataResponse : ApiResponse() {

    @Expose
    @SerializedName("imageData")
    var imageData: ImageData = ImageData()
}
