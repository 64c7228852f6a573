/*
 * Hashes a string to a 32-character hex MD5. "%032x" keeps leading zeros, so a digest starting
 * with byte 0x0f still gives 32 characters.
 */
package com.lorvilia.mobikul.helpers

import java.math.BigInteger
import java.security.MessageDigest

class Utils {

    companion object {

        /**
         * The cache key of a request: the hex MD5 of the request's method name and parameters.
         */
        @JvmStatic
        fun generateHash(input: String): String =
            String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(input.toByteArray())))
    }
}
