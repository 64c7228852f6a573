/*
 * Loads the searchable fields, then builds the form by hand inside contentLayout: a label for each
 * field, followed by a text input, one check box per option, or a from-and-to pair, each tagged so
 * AdvancedSearchHandler can find it. The empty flag is set while loading, and the data is bound
 * once the views exist. A failed load goes to the shared failure handling or to a retry dialog.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.listeners.AdvancedSearchSubscriber
import app.listeners.SearchButtonScrollListener
import app.seller.model.catalog.FieldListResponse
import app.ui.actions.AdvancedSearchHandler
import app.ui.binding.AdvanceSearchBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.AdvancedSearchClickListener

/**
 * The advanced search: a form of the fields the server offers; its results open in the catalog.
 * Each field's input is tagged "inputType/<index>" (a select's boxes "inputType/<i>/check/<j>", a
 * range's ends dateFrom/dateTo or priceFrom/priceTo), as AdvancedSearchHandler reads them.
 */
class AdvancedSearchActivity : BaseActivity() {

    lateinit var mContentViewBinding: AdvanceSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_advanced_search)
        supportActionBar?.title = getString(StringResourceIds.activity_title_advanced_search)
        mContentViewBinding.setCallback(AdvancedSearchHandler(this))
        mContentViewBinding.scrollView.setOnScrollChangeListener(SearchButtonScrollListener(this))
        callApi()
    }

    private fun callApi() {
        // Empty is set before every request, retries included.
        mContentViewBinding.setEmpty(true)
        ApiClient.getAdvancedSearchFields(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AdvancedSearchSubscriber(this, this, false))
    }

    /**
     * Adds one EditText with its tag, hint and input type to the given container and returns it.
     */
    private fun addInput(container: ViewGroup, tag: String, hint: String, type: Int): EditText {
        val input = EditText(this)
        input.tag = tag
        input.hint = hint
        input.inputType = type
        container.addView(input)
        return input
    }

    companion object {
        @JvmStatic
        fun populateForm(activity: AdvancedSearchActivity, response: FieldListResponse) {
            val container = activity.mContentViewBinding.contentLayout
            // Cleared first, so a repeated response does not add the fields twice.
            container.removeAllViews()
            // i counts every field, skipped ones too, so the tags keep the server's positions; for
            // [string, yesno, select] the tags are "inputType/0", then "inputType/2/check/0" and
            // onward, and nothing uses index 1.
            response.fieldList.forEachIndexed { i, field ->
                if (field.type == "yesno" || field.type == "button") return@forEachIndexed
                // Only types other than yesno and button get here, and every one of them gets a
                // label.
                val label = TextView(activity)
                label.text = field.label
                container.addView(label)
                // Any other type gets only its label.
                when (field.type) {
                    "string" -> activity.addInput(container, "inputType/$i", field.label, InputType.TYPE_CLASS_TEXT)
                    "select" -> field.options.forEachIndexed { j, option ->
                        val box = CheckBox(activity)
                        // j is the option's position in field.options.
                        box.tag = "inputType/$i/check/$j"
                        box.text = option.label
                        container.addView(box)
                    }
                    "date", "price" -> {
                        val range = LinearLayout(activity)
                        // The range row carries the field's tag, while its two inputs carry plain
                        // tags such as "priceFrom", so the same plain tags recur in every range
                        // row.
                        range.tag = "inputType/$i"
                        // Dates use the datetime input class; prices take numbers with a decimal
                        // point.
                        val type = if (field.type == "date") InputType.TYPE_CLASS_DATETIME else
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        activity.addInput(range, field.type + "From", activity.getString(if (field.type == "date") StringResourceIds.date_from else StringResourceIds.price_from), type)
                        activity.addInput(range, field.type + "To", activity.getString(if (field.type == "date") StringResourceIds.date_to else StringResourceIds.price_to), type)
                        container.addView(range)
                    }
                }
            }
            // executePendingBindings applies the data now instead of on the next frame.
            activity.mContentViewBinding.setData(response)
            activity.mContentViewBinding.executePendingBindings()
        }

        @JvmStatic
        fun showFormFailure(activity: AdvancedSearchActivity, response: FieldListResponse) {
            // Hands the response to the shared failure handling.
            activity.onFailureResponse(response)
        }

        /** A failed request offers to ask again or to leave. */
        @JvmStatic
        fun handleError(activity: AdvancedSearchActivity, error: Throwable) {
            // The dialog cannot be cancelled; both buttons use AdvancedSearchClickListener, told
            // apart by 0 and 1.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, AdvancedSearchClickListener(0, activity))
                .setNegativeButton(StringResourceIds.close, AdvancedSearchClickListener(1, activity))
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun retry(activity: AdvancedSearchActivity) {
            activity.callApi()
        }
    }
}
