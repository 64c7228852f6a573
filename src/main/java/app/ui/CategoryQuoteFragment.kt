/*
 * A bottom sheet that names one category and opens the request-for-quote screen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * A sheet for the category stored as chosen (DeviceUtils' categoryId): its name, as the home page's
 * categories give it, and the way to ask suppliers for a quote.
 */
class CategoryQuoteFragment : BaseBottomSheetFragment() {

    companion object {
        @JvmStatic
        fun newInstance(categoryId: String): CategoryQuoteFragment = CategoryQuoteFragment().apply {
            arguments = Bundle().apply { putString("categoryId", categoryId) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_category_quote, container, false)
        // The id comes only from the arguments set by newInstance; without them this throws.
        val categoryId = arguments!!.getString("categoryId")!!
        // Looks the name up in the categories DeviceUtils returns, and shows the raw id when none
        // matches.
        view.findViewById<TextView>(R.id.title)!!.text =
            DeviceUtils.getCategories(context!!).firstOrNull { it.id == categoryId }?.name ?: categoryId
        view.findViewById<View>(R.id.submit_btn)!!.setOnClickListener {
            // The intent comes from the application object, so that object must be a
            // MobikulApplication; the sheet closes right after starting it.
            startActivity((context!!.applicationContext as MobikulApplication).getRequestForQuoteIntent(context!!))
            dismiss()
        }
        return view
    }
}
