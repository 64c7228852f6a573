/*
 * Wraps a possibly null Fragment reference in a read-only holder.
 */
package app.ui.actions

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment?)
