package app.listeners

import app.store.model.CartState
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity

/**
 * Parses the given json into a page data model and hands it to the splash screen.
 */
class SplashJsonParseRunnable(private val activity : SplashScreenActivity, private val json: String) : Runnable {
    override fun run() {
        // Parsing runs on the thread executing this runnable; malformed json throws before
        // handlePageData is called.
        activity.handlePageData(BaseActivity.mGson.fromJson(json, CartState::class.java))

    }
}
