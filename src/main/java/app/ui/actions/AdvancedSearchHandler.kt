/*
 * Turns the advanced-search form into a JSON request and opens the catalog with it. Each entry in
 * the bound field list is matched to its view by tag. Each string, select, date and price field
 * adds one entry to searchParams. A flag records whether any field counts as filled. Only then is
 * the catalog screen started; otherwise a dialog is shown. The form's views must carry the tags
 * this code expects, or the casts throw.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import app.R
import app.checkout.DialogHelper
import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONObject

/**
 * Assembles the advanced-search field values into a JSON payload and opens
 * [CatalogActivity] with it in advanced-search mode.
 */
class AdvancedSearchHandler(val mContext: AdvancedSearchActivity) {

    /** The current advanced-search request body; rebuilt on every submit. */
    @JvmField
    var searchParams: JSONObject = JSONObject()

    /**
     * Walks the fields defined by the response and, for each string, select,
     * date and price field in `fieldContainer`, appends an entry keyed by the
     * field's index. If at least one field is filled in the screen navigates to
     * [CatalogActivity]; otherwise the user sees the "please select" dialog.
     */
    fun submitAdvancedSearch() {
        // The object is reset here so that entries from an earlier submit don't leak into this
        // request.
        searchParams = JSONObject()
        // This throws if the screen's field list has not been bound yet.
        val fieldListResponse = mContext.mContentViewBinding.mData!!

        // This stays false unless some field passes its own fill check below. Empty fields are
        // still serialized, so only this flag decides whether a search is sent.
        var isAtLeastOneSelected = false
        val container = mContext.mContentViewBinding.contentLayout

        // The index is the JSON key for each entry. Yes/no and button fields add nothing, so keys
        // can have gaps. For example, a field list of [string, yesno, select] yields keys "0" and
        // "2".
        var element = 0
        while (element < fieldListResponse.fieldList.size) {
            // A type not listed here is skipped, since the when has no else branch.
            when (fieldListResponse.fieldList[element].type) {
                "string" -> {
                    // The tag "inputType/<index>" must match the one set when the form was built.
                    // A missing view makes the cast throw.
                    val editTextView = container
                        .findViewWithTag<View>("inputType/$element") as EditText
                    // The check trims whitespace and control characters (anything <= ' '). The
                    // value stored below is the untrimmed text.
                    val isEntered = editTextView.text.toString().trim { it <= ' ' } != ""
                    if (isEntered) {
                        isAtLeastOneSelected = true
                    }
                    val fieldObject = JSONObject()
                    fieldObject.put("code", fieldListResponse.fieldList[element].code)
                    fieldObject.put("value", editTextView.text.toString())
                    fieldObject.put("inputType", "string")
                    searchParams.put(element.toString(), fieldObject)
                }

                "yesno" -> {
                    // No value is collected for this type.
                }

                "select" -> {
                    val fieldObject = JSONObject()
                    val valueObject = JSONObject()
                    var j = 0
                    // Every option is written, checked or not. The values are the strings "true"
                    // and "false", not JSON booleans.
                    while (j < fieldListResponse.fieldList[element].options.size) {
                        // Checkbox tags add "/check/<option index>" to the field's tag.
                        val checkBox = container
                            .findViewWithTag<View>("inputType/$element/check/$j") as CheckBox
                        // One checked option is enough to count the whole search as filled.
                        if (checkBox.isChecked) {
                            isAtLeastOneSelected = true
                            valueObject.put(
                                fieldListResponse.fieldList[element].options[j].optionCode,
                                "true"
                            )
                        } else {
                            valueObject.put(
                                fieldListResponse.fieldList[element].options[j].optionCode,
                                "false"
                            )
                        }
                        j++
                    }
                    // The value of a select entry is a nested object mapping each optionCode to
                    // its state.
                    fieldObject.put("code", fieldListResponse.fieldList[element].code)
                    fieldObject.put("inputType", "select")
                    fieldObject.put("value", valueObject)
                    searchParams.put(element.toString(), fieldObject)
                }

                "date" -> {
                    val innerLayout = container
                        .findViewWithTag<View>("inputType/$element") as LinearLayout
                    val dateFromEditText =
                        innerLayout.findViewWithTag<View>("dateFrom") as EditText
                    val dateToEditText =
                        innerLayout.findViewWithTag<View>("dateTo") as EditText
                    // The date bounds, unlike string values, are stored trimmed.
                    val fromValue = dateFromEditText.text.toString().trim { it <= ' ' }
                    val toValue = dateToEditText.text.toString().trim { it <= ' ' }
                    // Only a range with both ends filled counts. From "2" with To "" is still
                    // sent, but it does not set the flag on its own.
                    if (fromValue != "" && toValue != "") {
                        isAtLeastOneSelected = true
                    }
                    val fieldObject = JSONObject()
                    fieldObject.put("code", fieldListResponse.fieldList[element].code)
                    fieldObject.put("inputType", "date")
                    val valueObject = JSONObject()
                    valueObject.put("from", fromValue)
                    valueObject.put("to", toValue)
                    fieldObject.put("value", valueObject)
                    searchParams.put(element.toString(), fieldObject)
                }

                "price" -> {
                    val innerLayout = container
                        .findViewWithTag<View>("inputType/$element") as LinearLayout
                    val priceFromEditText =
                        innerLayout.findViewWithTag<View>("priceFrom") as EditText
                    val priceToEditText =
                        innerLayout.findViewWithTag<View>("priceTo") as EditText
                    // The price bounds are trimmed strings and are not checked as numbers.
                    val fromValue = priceFromEditText.text.toString().trim { it <= ' ' }
                    val toValue = priceToEditText.text.toString().trim { it <= ' ' }
                    // This uses the same rule as dates: a one-sided price range is sent but does
                    // not make the search count as filled.
                    if (fromValue != "" && toValue != "") {
                        isAtLeastOneSelected = true
                    }
                    val fieldObject = JSONObject()
                    fieldObject.put("code", fieldListResponse.fieldList[element].code)
                    fieldObject.put("inputType", "price")
                    val valueObject = JSONObject()
                    valueObject.put("from", fromValue)
                    valueObject.put("to", toValue)
                    fieldObject.put("value", valueObject)
                    searchParams.put(element.toString(), fieldObject)
                }

                "button" -> {
                    // Intentional no-op.
                }
            }
            element++
        }

        // With nothing filled, no search starts, even though searchParams was rebuilt.
        if (isAtLeastOneSelected) {
            val intent = Intent(mContext, CatalogActivity::class.java)
            intent.putExtra(
                "catalogType",
                "advSearch"
            )
            intent.putExtra(
                "catalogTitle",
                mContext.resources.getString(R.string.activity_title_advanced_search)
            )
            // The whole request travels as a JSON string in the "catalogId" extra, with
            // "advSearch" as the catalog type.
            intent.putExtra("catalogId", searchParams.toString())
            mContext.startActivity(intent)
        } else {
            // No listener, so the dialog's OK only closes it.
            DialogHelper.showDialog(mContext, mContext.getString(R.string.advance_search_nothing_selected),
                mContext.getString(R.string.advance_search_please_select_one_option_message))
        }
    }
}
