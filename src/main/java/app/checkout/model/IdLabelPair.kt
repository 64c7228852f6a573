/*
 * Pairs a numeric id with a display name; both are mutable and unchecked.
 */
package app.checkout.model

class IdLabelPair(var id: Int, var name: String)
