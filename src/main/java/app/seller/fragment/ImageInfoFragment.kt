/*
 * Builds, over the product form, one check box per image role for a single media entry, and wires
 * each box to listeners that are given this fragment and the roles list. The entry and the roles
 * come in through the arguments. The form that receives the result is set through setActivity;
 * until then getListener returns null.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.model.order.ImageRole
import app.model.order.MediaEntry
import app.ui.binding2.RoleBinding
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.shopywise.android.R

/**
 * A product image's information over the product form: its label, whether it is hidden, and the roles it holds
 * (base, small, thumbnail...), one check box each; saving hands the roles back to the form.
 */
class ImageInfoFragment : Fragment() {

    /** Takes the roles of the product's images when the seller saves them. */
    interface Listener {
        fun onConfirm(items: ArrayList<ImageRole>, entry: MediaEntry?)
    }

    private var listener: Listener? = null
    /**
     * Set in onCreateView; it is null before then, and getBinding passes that null on.
     */
    private var binding: RoleBinding? = null

    fun setActivity(activity: SellerAddProductActivity) {
        listener = activity
    }

    fun getListener(): Listener? = listener

    /**
     * Read from the arguments on each call.
     */
    fun getMediaEntry(): MediaEntry? = arguments?.getParcelable("mediaEntry")

    fun getBinding(): RoleBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RoleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_product_image, container, false)
        this.binding = binding
        val entry = getMediaEntry()
        binding.setItem(entry)
        // A null roles list, which newInstance allows, gives no check boxes.
        val roles = arguments?.getParcelableArrayList<ImageRole>("imageRoles") ?: ArrayList()
        for (role in roles) {
            val box = CheckBox(context)
            box.text = role.label
            // The tag carries the role's value for the check listeners to read.
            box.tag = role.value
            // Checked only when the role's id is set and equals the entry's id; an empty or null
            // id never matches.
            box.isChecked = !role.id.isNullOrEmpty() && role.id == entry?.id
            // Each box gets its own listener, and all of them share the same roles list.
            box.setOnCheckedChangeListener(ItemCheckedListener(this, roles))
            binding.roleLayout.addView(box)
        }
        binding.roleHeading.setOnClickListener(RoleToggleListener(this))
        binding.saveButton.setOnClickListener(ConfirmClickListener(this, roles))
        // A clickable root takes the touches, so they do not reach the form beneath it.
        binding.root.isClickable = true
        return binding.root
    }

    companion object {
        fun newInstance(entry: MediaEntry, imageRoles: ArrayList<ImageRole>?): ImageInfoFragment {
            val fragment = ImageInfoFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("mediaEntry", entry)
                putParcelableArrayList("imageRoles", imageRoles)
            }
            return fragment
        }
    }
}
