/*
 * Holds a replaceable reference to a WebsitesBottomSheet.
 */
package app.ui.actions

import app.ui.WebsitesBottomSheet

class WebsitesSheetHolder(var fragment: WebsitesBottomSheet)
