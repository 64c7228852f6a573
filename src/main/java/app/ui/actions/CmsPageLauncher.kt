/*
 * Launches CmsPageActivity with a page id and title.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.CmsPageActivity

class CmsPageLauncher {

    fun openCmsPage(view: View, id: String, title: String) {
        // Uses the view's own context, so any view on any screen can open the page.
        val intent = Intent(view.context, CmsPageActivity::class.java)
        intent.putExtra("cmsPageId", id)
        intent.putExtra("cmsPageTitle", title)
        view.context.startActivity(intent)
    }
}
