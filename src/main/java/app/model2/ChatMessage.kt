/*
 * One chat entry mapped from the JSON keys msg, date and name; every field is null until set.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatMessage {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

}
