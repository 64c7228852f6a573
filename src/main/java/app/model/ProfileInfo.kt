/*
 * Holds a first and last name, each empty until set.
 */
package app.model

class ProfileInfo {
    var firstName = ""
    var lastName = ""
}
