/*
 * A plain holder with three public JVM fields. It starts unselected, with label and value null
 * until set.
 */
package app.ui.model.address

/** One selectable address row's entry (`SelectableItemBinding`): its label, its value and whether it is chosen. */
class Address {
    @JvmField
    var selected = false

    @JvmField
    var label: String? = null

    @JvmField
    var value: String? = null
}
