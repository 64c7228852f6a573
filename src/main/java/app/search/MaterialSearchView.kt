/*
 * Renders a search overlay by inflating a data-bound layout into itself and wiring its text field,
 * buttons, category list, recent-search list and a Product/Seller spinner during construction.
 * Typed or spoken text reaches submitQuery, which opens CatalogActivity in search mode, saves the
 * query for a logged-in customer and closes the overlay. showSearchView and hideSearchView use the
 * mSearchOpen flag so that repeated calls do nothing, and pick a reveal animation, a fade or plain
 * visibility by API level. Several methods cast the context to BaseActivity, so the view must be
 * hosted by one.
 */
package app.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.adapters.RecentSearchAdapter
import app.adapters.SearchCategoryAdapter
import app.checkout.Tints.BindingAdapters
import app.checkout.DeviceUtils
import app.checkout.KeyboardHelper
import app.checkout.SpaceItemDecoration
import app.checkout.ViewAnimationListener
import app.checkout.hideReveal
import app.checkout.showReveal
import app.ui.CameraSearchChoiceDialog
import app.ui.actions.SearchViewHandler
import app.ui.binding.SearchBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

class MaterialSearchView(
    val mContext: Context
) : FrameLayout(mContext, null, 0) {

    /**
     * Assigned first in init; every later step in init and each method reads views through it.
     */
    lateinit var mBinding: SearchBinding

    var spinner: Spinner? = null

    private var query: CharSequence? = null
    /**
     * Guards showSearchView and hideSearchView; on API 20 and above hideSearchView leaves it set,
     * and applySearchOpen is the public setter that can clear it.
     */
    private var mSearchOpen = false

    var list1 = arrayOf("Product", "Seller")

    init {
        mBinding = DataBindingUtil.inflate<SearchBinding>(
            LayoutInflater.from(mContext),
            R.layout.material_search_view,
            this,
            true
        )

        mBinding.handler = SearchViewHandler(this)
        setVoiceButtonVisible(true)

        mBinding.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )

        mBinding.etSearch.addTextChangedListener(
            SearchTextWatcher(this)
        )

        mBinding.etSearch.onFocusChangeListener =
            SearchFocusListener(this)

        mBinding.searchLayout.setOnScrollChangeListener(ScrollListener)

        loadRecentSearches()

        val categories =
            DeviceUtils.AlertHelper.getCategories(mContext)

        // The item spacing and the adapter are attached only when categories exist, so an empty
        // result leaves the list without an adapter.
        if (categories.isNotEmpty()) {

            mBinding.categoriesRv.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(R.dimen.spacing_tiny).toInt()
                )
            )

            mBinding.categoriesRv.adapter =
                SearchCategoryAdapter(this, categories)
        }

        // The lookup searches the layout just inflated into this view; the cast throws if that id
        // is not a Spinner.
        spinner = findViewById<View>(R.id.spinner11) as Spinner

        val categories1 = ArrayList<String>()
        categories1.add("Product")
        categories1.add("Seller")

        val dataAdapter = ArrayAdapter(
            mContext,
            R.layout.search1_spinner_item,
            categories1
        )

        dataAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        spinner!!.adapter = dataAdapter

        spinner!!.onItemSelectedListener =
            SpinnerItemSelectedListener(this, categories1, dataAdapter)
    }

    /**
     * Example: an empty field shows the voice button (if voice input is available) and hides the
     * clear button, while "shoe" does the reverse.
     */
    fun updateQueryState() {

        query = mBinding.etSearch.text

        if (TextUtils.isEmpty(query)) {
            setVoiceButtonVisible(true)
            setClearButtonVisible(false)
        } else {
            setVoiceButtonVisible(false)
            setClearButtonVisible(true)
        }
    }

    fun submitQuery() {

        val queryText = mBinding.etSearch.text

        // Requiring a trimmed length above zero means a query of only spaces starts nothing and
        // leaves the overlay open.
        if (queryText != null && TextUtils.getTrimmedLength(queryText) > 0) {

            with(Intent(mContext, CatalogActivity::class.java)) {

                putExtra("catalogType", "search")
                putExtra("catalogTitle", queryText.toString())
                // The query text is sent as both the title and the id.
                putExtra("catalogId", queryText.toString())

                mContext.startActivity(this)
            }

            // Only a logged-in customer's query is stored, and it is stored after the catalog
            // screen has been started.
            if (DeviceUtils.AlertHelper.isLoggedIn(mContext)) {

                BaseActivity.mDataBaseHandler.addSearch(
                    DeviceUtils.AlertHelper.getCustomerId(mContext),
                    queryText.toString()
                )
            }

            hideSearchView()
        }
    }

    /**
     * Asks for one free-form result in the app's language code; the result goes to the hosting
     * BaseActivity with request code 1005, and any other context type makes the cast throw.
     */
    fun startVoiceSearch() {

        val voiceIntent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        voiceIntent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            mContext.getString(R.string.speak_an_item_name)
        )

        voiceIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        voiceIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            DeviceUtils.AlertHelper.getLanguageCode(mContext)
        )

        voiceIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
            DeviceUtils.AlertHelper.getLanguageCode(mContext)
        )

        voiceIntent.putExtra(
            RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
            DeviceUtils.AlertHelper.getLanguageCode(mContext)
        )

        voiceIntent.putExtra(
            RecognizerIntent.EXTRA_MAX_RESULTS,
            1
        )

        (mContext as BaseActivity).startActivityForResult(
            voiceIntent,
            1005
        )
    }

    fun showSearchView() {

        if (!mSearchOpen) {

            mBinding.etSearch.requestFocus()

            mSearchOpen = true

            // API 21 and above use a circular reveal on the search bar, API 20 uses a 150 ms
            // fade-in, and lower versions switch visibility directly and show the action bar.
            if (Build.VERSION.SDK_INT >= 20) {

                if (Build.VERSION.SDK_INT >= 21) {

                    mBinding.searchLayout.visibility = View.VISIBLE
                    showReveal(mBinding.searchBar)

                } else {

                    mBinding.searchLayout.alpha = 0f
                    mBinding.searchLayout.visibility = View.VISIBLE

                    ViewCompat.animate(mBinding.searchLayout)
                        .alpha(1f)
                        .setDuration(150)
                        .setListener(null)
                }

                mBinding.rootLayout.visibility = View.VISIBLE

                if (mContext is HomeActivity) {

                    // 48 is passed as raw pixels, not dp, and the padding is applied only when the
                    // host is HomeActivity.
                    mBinding.rootLayout.setPadding(
                        0,
                        48,
                        0,
                        0
                    )
                }

            } else {

                mBinding.searchLayout.visibility = View.VISIBLE
                mBinding.rootLayout.visibility = View.VISIBLE

                (mContext as BaseActivity).supportActionBar?.show()
            }
        }
    }

    fun hideSearchView() {

        if (mSearchOpen) {

            // Focus is cleared before the animation starts so the field stops taking input while
            // the overlay closes.
            clearFocus()

            if (Build.VERSION.SDK_INT >= 20) {

                val collapseListener =
                    SearchCollapseListener(this)

                if (Build.VERSION.SDK_INT >= 21) {

                    hideReveal(mBinding.searchBar, collapseListener)

                } else {

                    ViewCompat.animate(mBinding.searchLayout)
                        .alpha(0f)
                        .setDuration(150)
                        .setListener(ViewAnimationListener())
                }

            } else {

                // Only on this path does the flag drop at once, because there is no animation to
                // wait for.
                mSearchOpen = false

                mBinding.searchLayout.visibility = View.GONE
                mBinding.rootLayout.visibility = View.GONE

                (mContext as BaseActivity).supportActionBar?.hide()
            }
        }
    }

    fun isSearchOpen(): Boolean = mSearchOpen

    private fun setVoiceButtonVisible(visible: Boolean) {

        // The button appears only when it is asked for and KeyboardHelper reports voice input as
        // available.
        if (visible &&
            KeyboardHelper.isVoiceAvailable(mContext)
        ) {
            mBinding.actionButton.visibility = View.VISIBLE
        } else {
            mBinding.actionButton.visibility = View.GONE
        }
    }

    fun applySearchOpen(open: Boolean) {
        mSearchOpen = open
    }

    fun setQuery(
        query: CharSequence?,
        submit: Boolean = false
    ) {

        // A null query leaves the field and the stored query as they are; otherwise the text is
        // replaced and the cursor is moved to its end.
        if (query != null) {

            BindingAdapters.setText(mBinding.etSearch, query.toString())

            mBinding.etSearch.setSelection(mBinding.etSearch.length())

            this.query = query
        }

        // Submitting also requires a non-empty query, and submitQuery then rejects text that is
        // only whitespace.
        if (submit && !TextUtils.isEmpty(query)) {
            submitQuery()
        }
    }

    private fun setClearButtonVisible(visible: Boolean) {

        mBinding.clearButton.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun submitSearchClick() {
        submitQuery()
    }

    /**
     * Reloads the recent-search list from the database handler for the current customer id; it
     * runs in init and again on each attach.
     */
    fun loadRecentSearches() {

        val recentSearches =
            BaseActivity.mDataBaseHandler.getSearches(
                DeviceUtils.AlertHelper.getCustomerId(mContext)
            )

        // The searches are read before the login check, so the query runs even for a logged-out
        // user, whose list stays hidden.
        if (DeviceUtils.AlertHelper.isLoggedIn(mContext) &&
            recentSearches.isNotEmpty()
        ) {

            mBinding.recentSearchesLayout.visibility = View.VISIBLE

            // The divider is added only while no adapter is set, so repeated calls do not stack
            // extra dividers.
            if (mBinding.recentSearchRv.adapter == null) {

                mBinding.recentSearchRv.addItemDecoration(
                    DividerItemDecoration(
                        mContext,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            // A new adapter is built from a second database read instead of reusing
            // recentSearches.
            mBinding.recentSearchRv.adapter =
                RecentSearchAdapter(
                    this,
                    BaseActivity.mDataBaseHandler.getSearches(
                        DeviceUtils.AlertHelper.getCustomerId(mContext)
                    )
                )

        } else {
            mBinding.recentSearchesLayout.visibility = View.GONE
        }
    }

    /** The back button closes the overlay. */
    fun onBackClick() {
        hideSearchView()
    }

    /** The camera button offers the two searches by camera. */
    fun onExtraActionClick() {
        CameraSearchChoiceDialog().show((mContext as BaseActivity).supportFragmentManager, "cameraSearch")
    }

    /**
     * Reloading on attach shows searches saved since the view was built, for example by an earlier
     * submitQuery.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadRecentSearches()
    }
}
