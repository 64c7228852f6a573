/*
 * Holds a mutable integer code, a name and a count together.
 */
package app.checkout.model

class NamedCount(var code : Int, var name : String, var count : Int) {

}
