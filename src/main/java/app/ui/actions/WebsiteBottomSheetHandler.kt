/*
 * Dismisses the website sheet whenever onCloseClick is called.
 */
package app.ui.actions

import app.ui.WebsitesBottomSheet

/**
 * The website sheet's close button.
 */
class WebsiteBottomSheetHandler(private val sheet: WebsitesBottomSheet) {

    fun onCloseClick() {
        sheet.dismiss()
    }
}
