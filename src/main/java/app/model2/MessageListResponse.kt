/*
 * Gson fills messageList from the "messageList" key; when the key is absent, the list stays empty
 * rather than null.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The message threads of the signed-in customer or supplier, one row per counterpart. */
class MessageListResponse : ApiResponse() {

    @Expose
    @SerializedName("messageList")
    var messageList: ArrayList<ChatMessageData> = ArrayList()
}
