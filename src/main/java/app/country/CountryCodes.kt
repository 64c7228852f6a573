/*
 * Supplies the dial codes as plain digits.
 */
package app.country

/**
 * The international dialling codes the phone-number sign-in offers, in the order its spinner shows them.
 */
object CountryCodes {

    /**
     * Builds a new array on each call, in ascending numeric order and without "+".
     */
    fun getDialCodes(): Array<String> = arrayOf("1", "7", "20", "27", "33", "34", "39", "44", "49", "52", "55", "61", "62", "81", "82", "86", "90", "91", "234", "971")
}
