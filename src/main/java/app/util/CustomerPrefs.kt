/*
 * Saves customer role flags and an API key under the preference name customerPreference, using the
 * editor and reader helpers of DeviceUtils. Each setter writes one key and calls commit. The
 * readers give false, or an empty key, when nothing was saved, and the flag readers also accept a
 * flag saved as a string.
 */
package app.util

import android.content.Context
import app.checkout.DeviceUtils

object CustomerPrefs : DeviceUtils() {

    /**
     * Used by both setApiKey and getApiKey so they read and write the same entry.
     */
    const val KEY_API_KEY = "apiKey"

    fun setAdmin(context: Context, value: Boolean) {
        // commit writes synchronously and returns whether it succeeded; that result is not
        // checked.
        getEditor(context, "customerPreference").putBoolean("isAdmin", value).commit()
    }

    fun setSeller(context: Context, value: Boolean) {
        getEditor(context, "customerPreference").putBoolean("isSeller", value)
            .commit()
    }

    fun setPendingSeller(context: Context, value: Boolean) {
        getEditor(context, "customerPreference").putBoolean(
            "isPendingSeller",
            value
        ).commit()
    }

    fun setSupplier(context: Context, value: Boolean) {
        getEditor(context, "customerPreference").putBoolean(
            "isSupplier",
            value
        ).commit()
    }


    fun setApiKey(context: Context, apiKey: String) {
        getEditor(context, "customerPreference").putString(KEY_API_KEY, apiKey).commit()
    }

    /**
     * An empty string comes back when no key was ever saved.
     */
    fun getApiKey(context: Context): String =
        getSharedPreference(context, "customerPreference").getString(KEY_API_KEY, "")!!


    // Falls back to a string value when the flag was stored as text
    fun isAdmin(context: Context): Boolean {
        try {
            return getSharedPreference(context, "customerPreference").getBoolean(
                "isAdmin",
                false
            )
        } catch (e: ClassCastException) {
            return getSharedPreference(context, "customerPreference").getString(
                "isAdmin",
                false.toString()
            ).toBoolean()
        }
    }

    fun isSeller(context: Context): Boolean {
        // getBoolean throws ClassCastException when isSeller holds another type; the catch reads
        // it as a string, where only true in any letter case gives true, so TRUE gives true and
        // yes gives false.
        try {
            return getSharedPreference(context, "customerPreference").getBoolean(
                "isSeller",
                false
            )
        } catch (e: ClassCastException) {
            return getSharedPreference(context, "customerPreference").getString(
                "isSeller",
                false.toString()
            ).toBoolean()
        }
    }

    fun isPendingSeller(context: Context): Boolean {
        // Same string fallback as isSeller for the isPendingSeller key.
        try {
            return getSharedPreference(context, "customerPreference").getBoolean(
                "isPendingSeller",
                false
            )
        } catch (e: ClassCastException) {
            return getSharedPreference(context, "customerPreference").getString(
                "isPendingSeller",
                false.toString()
            ).toBoolean()
        }
    }

    fun isSupplier(context: Context): Boolean {
        try {
            return getSharedPreference(context, "customerPreference").getBoolean(
                "isSupplier",
                false
            )
        } catch (e: ClassCastException) {
            return getSharedPreference(context, "customerPreference").getString(
                "isSupplier",
                false.toString()
            ).toBoolean()
        }
    }
}
