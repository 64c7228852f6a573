/*
 * Opens a tapped product media item. Videos go to the web-view player with only their URL. Images
 * open the full-screen gallery at the tapped position, with the whole media list and parallel
 * lists of small and large image URLs.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.product.config.ProductPage
import com.lorvilia.mobikul.activities.FullScreenImageScrollActivity
import com.lorvilia.mobikul.activities.MediaPlayerWebviewActivity

class MediaGalleryNavigator(
    val mediaList: ArrayList<ProductPage>
) {
    fun openMedia(view: View, productName: String, position: Int, isVideo: Boolean, videoUrl: String) {
        if (isVideo) {
            val intent = Intent(view.context, MediaPlayerWebviewActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            view.context.startActivity(intent)
            return
        }
        try {
            // Both lists stay index-aligned with mediaList, so entry i in each describes the same
            // item; null URLs are added too so the alignment holds.
            val allLargeImagesList = ArrayList<String?>()
            val allSmallImagesList = ArrayList<String?>()
            for (i in 0 until mediaList.size) {
                allLargeImagesList.add(mediaList[i].largeImage)
                allSmallImagesList.add(mediaList[i].smallImage)
            }
            val intent = Intent(view.context, FullScreenImageScrollActivity::class.java)
            intent.putExtra("position", position)
            intent.putParcelableArrayListExtra("imageGalleryData", mediaList)
            intent.putStringArrayListExtra("smallImageGalleryData", allSmallImagesList)
            intent.putStringArrayListExtra("largeImageGalleryData", allLargeImagesList)
            view.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
