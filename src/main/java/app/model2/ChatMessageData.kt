/*
 * Chat message record that Gson fills from snake_case keys. getTimeAgo turns createdAt, expected
 * as "yyyy-MM-dd HH:mm:ss" in the default time zone, into a short relative label such as "3 hr" or
 * "2 days", or into an absolute "dd MMM,yy" date once more than two days have passed.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Seconds
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class ChatMessageData {

    @Expose
    @SerializedName("receiver_id")
    var receiverId: String? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("supplier_id")
    var supplierId: String? = null

    @Expose
    @SerializedName("firstname")
    var firstName: String? = null

    @Expose
    @SerializedName("image")
    var image: String? = ""




    fun getTimeAgo(): String? {
        val c: Calendar = Calendar.getInstance()
        // The current time is formatted with the same pattern and parsed back, so both instants
        // have whole-second precision before they are compared.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate: String = df.format(c.getTime())



        var days: Long = 0L
        var hours: Long = 0L
        var minutes: Long = 0L
        var seconds: Long = 0L
        try {
            val firstDate = df.parse(formattedDate)
            val secondDate = df.parse(createdAt)


            val fromDateTime = DateTime(firstDate)
            val toDateTime = DateTime(secondDate)


            // Each unit is measured across the whole span and made positive, so a createdAt in the
            // future counts like one in the past; the smaller units then keep only their
            // remainder, e.g. 26 h 5 min gives days 1, hours 2, minutes 5.
            days = Days.daysBetween(fromDateTime, toDateTime).days.toLong()

            days = abs(days)

            hours = Hours.hoursBetween(fromDateTime, toDateTime).hours.toLong()
            hours = (abs(hours)) % 24

            minutes = Minutes.minutesBetween(fromDateTime, toDateTime).minutes.toLong()
            minutes = (abs(minutes)) % 60

            seconds = Seconds.secondsBetween(fromDateTime, toDateTime).seconds.toLong()
            seconds = (abs(seconds)) % 60
        } catch (e: ParseException) {
            // After a parse failure every unit stays 0, so the method falls through to the seconds
            // branch and returns "0 sec".
            e.printStackTrace()
        }
        // Example: a message 4 days old is shown as its own date, such as "03 Mar,24", instead of
        // a count.
        if (days > 2) {
            var format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val format2 = SimpleDateFormat("dd MMM,yy")
            var date: Date? = null
            try {
                date = format1.parse(createdAt)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return format2.format(date)
        } else if ((days in 1..2)) {
            return if (days == 1L) {
                "$days day"
            } else {
                "$days days"
            }
        } else {
            // Example: 3 h 20 min ago returns "3 hr", 45 min ago returns "45 min", and 30 s ago
            // returns "30 sec".
            if (days < 1) {
                return if (hours > 0 && hours <= 24) {
                    "$hours hr"
                } else if (hours == 0L) {
                    if (minutes > 0 && minutes <= 60) {
                        "$minutes min"
                    } else {
                        "$seconds sec"
                    }
                } else {
                    createdAt
                }
            }
        }
        return createdAt
    }

}
