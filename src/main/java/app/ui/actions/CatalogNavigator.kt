/*
 * Holds a reference to a catalog screen and declares nothing else.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogNavigator(@JvmField val activity: CatalogActivity)
