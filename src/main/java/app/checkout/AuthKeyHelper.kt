/*
 * Keeps one mutable auth key string on a single instance, which the first getInstance call creates
 * and later calls reuse.
 */
package app.checkout

class AuthKeyHelper {

    var authKey: String = ""

    companion object {
        private var instance: AuthKeyHelper? = null

        fun getInstance(): AuthKeyHelper {
            if (instance == null) {
                instance = AuthKeyHelper()
            }
            return instance as AuthKeyHelper
        }
    }
}
