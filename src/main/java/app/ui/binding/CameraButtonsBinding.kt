/*
 * Binds a card with two text buttons that each open the camera search screen, one preset for text
 * detection and one for product detection. Construction maps the three tagged views, builds one
 * click listener per button and calls invalidateAll, whose 0x2 bit makes executeBindings attach
 * both listeners on the first pass. setHeader stores the FragmentContextHolderAlt that onClick
 * reads at click time, so a click made before a header is set does nothing. Dirty flags are read
 * and written only inside synchronized blocks on the binding itself.
 */
package app.ui.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.actions.FragmentContextHolderAlt
import app.ui.generated.callback.ClickListener
import com.google.android.material.card.MaterialCardView
import app.util.OnClickListenerFactory
import com.lorvilia.mlkit.activities.CameraSearchActivity

class CameraButtonsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : HeaderBinding(bindingComponent, view, 0), ClickListener.ClickHandler {
    /**
     * Starts with every bit set; the invalidateAll call at the end of the init block then replaces
     * it with exactly 0x2.
     */
    var dirtyFlags: Long = -1L

    val mboundView0: MaterialCardView

    val mboundView1: AppCompatTextView

    val mboundView2: AppCompatTextView
    val textDetectionClickListener: View.OnClickListener
    val productDetectionClickListener: View.OnClickListener

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts?


        val viewsWithIds: SparseIntArray?


        init {
            includes = null
            viewsWithIds = null
        }
    }

    init {
        // Indices 0 to 2 match the three slots requested from mapBindings; each view's tag is
        // cleared once the view has been taken from the array.
        mboundView0 = bindings[0] as MaterialCardView
        mboundView0.tag = null
        mboundView1 = bindings[1] as AppCompatTextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.tag = null
        // The last argument, 1, is the sourceId that onClick treats as text detection;
        // ClickListener(this, 2) below supplies id 2 for product detection.
        textDetectionClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        productDetectionClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * mapBindings scans the view tree for three bound views, with no included layouts and no views
     * found only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds)
    )


    override fun setHeader(header: FragmentContextHolderAlt?) {
        this.headerModel = header
        // Bit 0x1 is not tested in executeBindings, so a new header changes nothing on screen; it
        // only changes what onClick reads from headerModel.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var j: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            j = dirtyFlags
            dirtyFlags = 0L
        }
        val header = headerModel
        // Only invalidateAll sets 0x2, so listeners are attached on full rebinds and not on header
        // changes.
        if ((j and 0x2L) != 0L) {
            mboundView1.setOnClickListener(textDetectionClickListener)
            mboundView2.setOnClickListener(productDetectionClickListener)
        }
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }


    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings acts only
            // on 0x2.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }


    /**
     * No variable can be set by id here; the header is set only through setHeader.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Nothing is observed, so no field change ever requests a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false


    // Click ids: 1 text detection, 2 product detection
    override fun onClick(sourceId: Int, view: View?) {
        // The two branches differ only in the selectedModel extra; both start CameraSearchActivity
        // with request code 1006.
        if (sourceId == 1) {
            val header = headerModel
            if (header != null) {
                // The cast requires the fragment's context to be an AppCompatActivity; any other
                // context throws ClassCastException.
                val context = header.mFragmentContext.context
                (context as AppCompatActivity).startActivityForResult(
                    Intent(header.mFragmentContext.context, CameraSearchActivity::class.java)
                        .putExtra("selectedModel", "Text Detection"),
                    1006
                )
                // The options are hidden only after the launch has been requested.
                header.mFragmentContext.showOptions(false)
            }
        } else if (sourceId == 2) {
            val header = headerModel
            if (header != null) {
                val context = header.mFragmentContext.context
                (context as AppCompatActivity).startActivityForResult(
                    Intent(header.mFragmentContext.context, CameraSearchActivity::class.java)
                        .putExtra("selectedModel", "Product Detection"),
                    1006
                )
                header.mFragmentContext.showOptions(false)
            }
        }
    }
}
