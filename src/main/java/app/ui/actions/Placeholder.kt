/*
 * Declares an empty class with no state, members or behavior.
 */
package app.ui.actions

class Placeholder
