/*
 * Wraps one mutable email string with no other state or checks.
 */
package app.checkout.model

class EmailParam(var email: String)
