/*
 * A bottom sheet for writing to a seller, keyed by the sellerId argument, with its actions in
 * MessageSheetHandler. The handler starts the file picker, and the pick comes back through
 * onActivityResult under code 1007. There the content type and last path segment are stored on the
 * handler before the upload starts. A storage permission result under 1004, when every permission
 * is granted, reopens the picker. setSending drives the progress flag and closes the sheet when
 * sending stops.
 */
package app.seller.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.seller.ui.MessageSheetHandler
import app.ui.binding2.QuoteFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shopywise.android.R

/**
 * The product page's "message the seller" sheet: a message and its attachments (picked under request code 1007,
 * uploaded at once) to the seller in the argument "sellerId".
 */
class SupplierMessageFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; onActivityResult and onRequestPermissionsResult read its
     * presenter, so they rely on the view existing.
     */
    lateinit var binding: QuoteFormBinding

    companion object {
        fun newInstance(sellerId: String): SupplierMessageFragment {
            val fragment = SupplierMessageFragment()
            val bundle = Bundle()
            bundle.putString("sellerId", sellerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supplier_message_bottom_sheet, container, false)
        binding.setPresenter(MessageSheetHandler(this))
        // The not-null assertion throws if the inflated layout has no listView.
        binding.listView!!.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    /** The close button; a sheet given up is not sent. */
    fun close(sent: Boolean) {
        // Sets the flag to sent before dismissing, so the progress state matches the closing
        // sheet.
        setSending(sent)
        dismiss()
    }

    /** Sent: the sheet's progress stops and it closes. */
    fun setSending(sending: Boolean) {
        binding.setChecked(sending)
        // isAdded keeps dismiss from running on a sheet no longer attached, for example when a
        // result arrives after it closed.
        if (!sending && isAdded) dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no data gives a null uri, and nothing is uploaded.
        val uri = data?.data
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK && uri != null) {
            // getType may return null for a uri whose provider gives no type, and that null is
            // stored as it is.
            binding.presenter!!.mimeType = requireContext().contentResolver.getType(uri)
            // The name is the uri's last path segment, which for content uris is whatever the
            // provider put there.
            binding.presenter!!.fileName = uri.lastPathSegment
            binding.presenter!!.uploadFile(uri)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // all is true on an empty array, so an empty grant result also opens the picker; any
        // denied permission does not.
        if (requestCode == 1004 && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) binding.presenter!!.requestFilePicker()
    }
}
