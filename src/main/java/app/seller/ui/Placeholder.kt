/*
 * An empty class with no members, constructor arguments or behaviour.
 */
package app.seller.ui

class Placeholder
