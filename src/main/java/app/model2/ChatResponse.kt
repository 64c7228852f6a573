/*
 * Wraps the chat array of a response as ChatMessage items; it is null if the key is absent.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatResponse : ApiResponse() {

    @Expose
    @SerializedName("chat")
    var chat: List<ChatMessage>? = null

}
