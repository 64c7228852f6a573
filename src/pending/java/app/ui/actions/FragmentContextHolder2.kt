/*
 * Holds a replaceable reference to a ProfileFragment and adds no behaviour.
 */
package app.ui.actions

import app.ui.ProfileFragment

class FragmentContextHolder2(var fragment: ProfileFragment)
