/*
 * Binds the create-attribute screen. The layout's views are mapped into a 17-slot array and cast
 * into the base class fields, then updated from three variables: a loading flag, a FieldGroup and
 * a CreateAttributeContext. Setters mark dirty bits under the object's lock and request a rebind,
 * and executeBindings() later clears the bits and pushes only the affected values into views. Five
 * click listeners share one ItemClickListener callback, and onItemClick dispatches on the id each
 * was created with to toggle a section, add an option row, or validate and save. Every click case
 * first checks that handler is non-null and does nothing otherwise.
 */
package app.ui.binding2

import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import app.listeners2.ItemClickListener
import app.model.order.FieldGroup
import app.model.order.FieldState
import app.seller.ui.CreateAttributeContext
import app.seller.ui.CreateAttributeObserver
import app.seller.ui.ScrollToAddValuesHeading
import app.seller.ui.ScrollToAttributeValuesHeading
import app.seller.ui.ScrollToBasicInformationHeading
import app.seller.ui.ScrollToLastField
import app.checkout.ValidationUtils
import common.util.CharSequenceUtils
import com.lorvilia.mobikulmp.network.PaymentRepository
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The bindings array comes from mapBindings. Each index must hold the view type it is cast to
 * here, so a slot that moves in the layout or in sViewsWithIds fails with a ClassCastException at
 * construction.
 */
open class CreateAttributeBinding private constructor(
  bindingComponent: androidx.databinding.DataBindingComponent?, view: View, bindings: Array<Any?>
) : AttributeBindingBase(
  bindingComponent, view, 0, bindings[16] as LinearLayoutCompat, bindings[6] as AppCompatTextView,
  bindings[2] as TextInputEditText, bindings[12] as TextInputLayout, bindings[3] as TextInputEditText,
  bindings[13] as TextInputLayout, bindings[15] as RecyclerView, bindings[14] as LinearLayoutCompat,
  bindings[4] as AppCompatTextView, bindings[11] as LinearLayoutCompat, bindings[1] as AppCompatTextView,
  bindings[5] as Switch, bindings[10] as NestedScrollView, bindings[8] as Button
), ItemClickListener.ItemClickCallback {
  /**
   * Attached to codeEdit as its text watcher during a full rebind; codeEdit displays
   * attributeInfo.title.
   */
  var mLabelChangedCallback: androidx.databinding.InverseBindingListener = LabelTextSync(this)

  /**
   * Attached to labelEdit as its text watcher during a full rebind; labelEdit displays
   * attributeInfo.value.
   */
  var mSubtitleChangedCallback: androidx.databinding.InverseBindingListener = SubtitleTextSync(this)

  /**
   * Bits: 0x1 isLoading, 0x2 attributeInfo, 0x4 handler, 0x8 full rebind. Starting at -1 marks
   * everything dirty until invalidateAll() runs.
   */
  var mDirtyFlags: Long = -1

  /**
   * Slot 0 of the mapped array is the layout root.
   */
  val mRoot: RelativeLayout = bindings[0] as RelativeLayout

  val mSaveButton: Button = bindings[7] as Button

  val mProgressBar: ProgressBar = bindings[9] as ProgressBar

  /**
   * Callback id 3 is wired to optionToggle. The also block stores this binding as the root view's
   * data-binding tag while properties are still initializing, before the init block runs.
   */
  val mCallback78: View.OnClickListener = ItemClickListener(this, 3)
    .also { view.setTag(androidx.databinding.library.R.id.dataBinding, this) }

  /**
   * Callback id 1 is wired to basicInfoToggle.
   */
  val mCallback77: View.OnClickListener = ItemClickListener(this, 1)

  /**
   * Callback id 5 is wired to submitButton and runs validation and save.
   */
  val mCallback81: View.OnClickListener = ItemClickListener(this, 5)

  /**
   * Callback id 4 is wired to mSaveButton and appends an empty option row.
   */
  val mCallback80: View.OnClickListener = ItemClickListener(this, 4)

  /**
   * Callback id 2 is wired to valuesToggle.
   */
  val mCallback79: View.OnClickListener = ItemClickListener(this, 2)

  /**
   * Tags are cleared before invalidateAll(), so the first executeBindings() runs a full rebind that attaches every listener.
   */
  init
  {
    this.optionToggle.setTag(null);
    this.codeEdit.setTag(null);
    this.labelEdit.setTag(null);
    this.valuesToggle.setTag(null);
    this.basicInfoToggle.setTag(null);
    this.expandedSwitch.setTag(null);
    this.mRoot.setTag(null);
    this.mSaveButton.setTag(null);
    this.mProgressBar.setTag(null);
    this.submitButton.setTag(null);
    // Called last, so the rebind it requests runs only after every view above has had its tag
    // cleared.
    invalidateAll()
  }

  /**
   * This assigns rather than ORs. Only the full-rebind bit stays set, and 0x8 alone satisfies both
   * the 0x9 and 0xA checks in executeBindings().
   */
  override fun invalidateAll()
  {
    synchronized(this) {
      mDirtyFlags = 8
    }
    requestRebind()
  }

  /**
   * Reports whether any change is still waiting for executeBindings().
   */
  override fun hasPendingBindings(): Boolean
  {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Each setter stores the value, marks its own bit and notifies its property id. It then asks for
   * a rebind, and executeBindings() applies only the views that depend on that bit.
   */
  override fun setLoading(Loading: Boolean?)
  {
    this.isLoading = Loading
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(18)
    super.requestRebind()
  }

  override fun setAttributeInfo(AttributeInfo: FieldGroup?)
  {
    this.attributeInfo = AttributeInfo
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  /**
   * No branch in executeBindings() reads the 0x4 bit. onItemClick reads handler when the click happens, so a new
   * handler needs no view update.
   */
  override fun setHandler(Handler: CreateAttributeContext?)
  {
    this.handler = Handler
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }

  override fun executeBindings()
  {
    // The flags are copied and zeroed in one locked step. A setter that runs during this pass sets
    // bits for the next pass, and those bits are not wiped by this one.
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0
      flags
    }
    // Each variable is read once into a local, so one pass uses a consistent set of values even if
    // a setter changes a field mid-pass.
    val isLoadingJavaLangBoolean: Boolean? = isLoading
    val attributeInfo: FieldGroup? = this.attributeInfo
    val handler: CreateAttributeContext? = this.handler
    // Despite its name, this holds attributeInfo.expanded. It is false when attributeInfo is null
    // or when neither the 0x2 nor the 0x8 bit is set.
    val isLoadingJavaLangBooleanAttributeInfoGetExpandedAttributeInfoJavaLangStringAttributeInfoGetTitleAttributeInfoGetValue: Boolean
    val attributeInfoGetValueJavaLangString: String?
    val attributeInfoGetTitleJavaLangString: String?
    val progressBarVISIBLEProgressBarGONE: Int

    // Mask 0x9 means the loading bit or the full-rebind bit.
    if (dirtyFlags and 0x9L != 0L) {
      val isLoadingValue = ViewDataBinding.safeUnbox(isLoadingJavaLangBoolean)

      if (dirtyFlags and 0x9L != 0L) {
        dirtyFlags = dirtyFlags or (if (isLoadingValue) 0x20L else 0x10L)
      }
      // safeUnbox turns a null flag into false, so setLoading(null) hides the progress bar.
      progressBarVISIBLEProgressBarGONE = if (isLoadingValue) View.VISIBLE else View.GONE
    }
    else {
      // This value is never applied, because the visibility update below is gated by the same 0x9
      // mask.
      progressBarVISIBLEProgressBarGONE = 0
    }

    // Mask 0xA means the attributeInfo bit or the full-rebind bit. For example,
    // setAttributeInfo(null) sets 0x2 and lands in the else branch, which clears both texts and
    // unchecks expandedSwitch.
    if (dirtyFlags and 0xAL != 0L && attributeInfo != null) {
      attributeInfoGetValueJavaLangString = attributeInfo.value
      isLoadingJavaLangBooleanAttributeInfoGetExpandedAttributeInfoJavaLangStringAttributeInfoGetTitleAttributeInfoGetValue = attributeInfo.expanded
      attributeInfoGetTitleJavaLangString = attributeInfo.title
    }
    else {
      attributeInfoGetValueJavaLangString = null
      isLoadingJavaLangBooleanAttributeInfoGetExpandedAttributeInfoJavaLangStringAttributeInfoGetTitleAttributeInfoGetValue = false
      attributeInfoGetTitleJavaLangString = null
    }

    // Full rebind: attach click listeners and text watchers
    if (dirtyFlags and 0x8L != 0L) {
      this.optionToggle.setOnClickListener(mCallback78)
      TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, mLabelChangedCallback)
      TextViewBindingAdapter.setTextWatcher(this.labelEdit, null, null, null, mSubtitleChangedCallback)
      this.valuesToggle.setOnClickListener(mCallback79)
      this.basicInfoToggle.setOnClickListener(mCallback77)
      this.mSaveButton.setOnClickListener(mCallback80)
      this.submitButton.setOnClickListener(mCallback81)
    }
    // The title is written to codeEdit and the value to labelEdit, the same pairing the two text
    // watchers are attached to.
    if (dirtyFlags and 0xAL != 0L) {
      TextViewBindingAdapter.setText(this.codeEdit, attributeInfoGetTitleJavaLangString)
      TextViewBindingAdapter.setText(this.labelEdit, attributeInfoGetValueJavaLangString)
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.expandedSwitch, isLoadingJavaLangBooleanAttributeInfoGetExpandedAttributeInfoJavaLangStringAttributeInfoGetTitleAttributeInfoGetValue
      )
    }
    // The progress bar is touched only when the loading bit or the full-rebind bit is set, so
    // unrelated rebinds leave its visibility alone.
    if (dirtyFlags and 0x9L != 0L) {
      this.mProgressBar.setVisibility(progressBarVISIBLEProgressBarGONE)
    }
  }
  /**
   * No observable fields are registered, so a field change never triggers a rebind through this
   * path.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
  {
    return false
  }

  /**
   * Returns false for every id, so the variables can only be set through the typed setters.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean = false

  /**
   * The callbackId is the number each ItemClickListener was constructed with. The handler is read
   * at click time, not at bind time.
   */
  final override fun onItemClick(callbackId: Int, view: View?)
  {
    val handlerJavaLangObjectAttributeInfoGetTitleJavaLangString: String?
    val attributeToggleTempFieldBinderContext: ViewGroup
    val handlerJavaLangObject: CreateAttributeContext?
    when(callbackId) {
      // Basic information section: toggles basicInformation and swaps the arrow on
      // basicInfoToggle.
      1 -> {
        handlerJavaLangObject = handler
        if (handlerJavaLangObject != null) {
          attributeToggleTempFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.basicInformation

          // The current visibility decides the direction. Any state other than VISIBLE, including
          // INVISIBLE, counts as collapsed and gets expanded.
          if (attributeToggleTempFieldBinderContext.getVisibility() == View.VISIBLE) {
            val handlerBoundListenerFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.basicInformation

            handlerBoundListenerFieldBinderContext.setVisibility(View.GONE)

            // Collapsing sets the down arrow into the end drawable slot, with start, top and
            // bottom cleared.
            handlerJavaLangObject.activity.mContentViewBinding.basicInfoToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handlerJavaLangObject.activity, R.drawable.ic_down_arrow_grey_wrapper), null)
          }
          else {
            val handlerBoundListenerFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.basicInformation

            handlerBoundListenerFieldBinderContext.setVisibility(View.VISIBLE)
            // Expanding sets the up arrow through CharSequenceUtils.setDrawable, and postDelayed
            // on its result schedules the scroll to the heading 200 ms later.
            CharSequenceUtils.setDrawable(handlerJavaLangObject.activity, R.drawable.ic_up_arrow_grey_wrapper, handlerJavaLangObject.activity.mContentViewBinding.basicInfoToggle, null, null, null).postDelayed (ScrollToBasicInformationHeading(handlerJavaLangObject), 200)
          }
        }
      }
      // Options section: attributeOptionRv and addAnotherValue are shown or hidden together, and
      // the recycler's visibility alone decides the direction.
      3 -> {
        handlerJavaLangObject = handler
        if (handlerJavaLangObject != null) {
          attributeToggleTempFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeOptionRv

          if (attributeToggleTempFieldBinderContext.getVisibility() == View.VISIBLE) {
            val handlerBoundListenerFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeOptionRv

            handlerBoundListenerFieldBinderContext.setVisibility(View.GONE)

            val handlerBoundListenerAddAnotherValue = handlerJavaLangObject.activity.mContentViewBinding.addAnotherValue

            handlerBoundListenerAddAnotherValue.setVisibility(View.GONE)

            handlerJavaLangObject.activity.mContentViewBinding.optionToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handlerJavaLangObject.activity, R.drawable.ic_down_arrow_grey_wrapper), null)
          }
          else {
            val handlerBoundListenerFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeOptionRv

            handlerBoundListenerFieldBinderContext.setVisibility(View.VISIBLE)

            val handlerBoundListenerAddAnotherValue = handlerJavaLangObject.activity.mContentViewBinding.addAnotherValue

            handlerBoundListenerAddAnotherValue.setVisibility(View.VISIBLE)
            CharSequenceUtils.setDrawable(handlerJavaLangObject.activity, R.drawable.ic_up_arrow_grey_wrapper, handlerJavaLangObject.activity.mContentViewBinding.optionToggle, null, null, null).postDelayed (ScrollToAddValuesHeading(handlerJavaLangObject), 200)
          }
        }
      }
      // Values section: the same toggle pattern applied to attributeValues and valuesToggle.
      2 -> {
        handlerJavaLangObject = handler
        if (handlerJavaLangObject != null) {
          attributeToggleTempFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeValues

          if (attributeToggleTempFieldBinderContext.getVisibility() == View.VISIBLE) {
            val handlerBoundListenerFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeValues

            handlerBoundListenerFieldBinderContext.setVisibility(View.GONE)

            handlerJavaLangObject.activity.mContentViewBinding.valuesToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handlerJavaLangObject.activity, R.drawable.ic_down_arrow_grey_wrapper), null)
          }
          else {
            val handlerBoundListenerFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeValues

            handlerBoundListenerFieldBinderContext.setVisibility(View.VISIBLE)
            CharSequenceUtils.setDrawable(handlerJavaLangObject.activity, R.drawable.ic_up_arrow_grey_wrapper, handlerJavaLangObject.activity.mContentViewBinding.valuesToggle, null, null, null).postDelayed (ScrollToAttributeValuesHeading(handlerJavaLangObject), 200)
          }
        }
      }
      4 -> {
        handlerJavaLangObject = handler
        if (handlerJavaLangObject != null) {
          // The new FieldState is appended to the activity's model list. If the adapter is null,
          // the row is still added but nothing is notified.
          handlerJavaLangObject.activity.attributeInfo.fields.add(FieldState())
          val attributeToggleTempAdapter: RecyclerView.Adapter<*>? = handlerJavaLangObject.activity.mContentViewBinding.attributeOptionRv.getAdapter()
          if (attributeToggleTempAdapter != null) {
            attributeToggleTempAdapter.notifyDataSetChanged()
          }
          // Handler() with no arguments uses the current thread's looper. The scroll to the last
          // field runs 300 ms after the row is added.
          Handler().postDelayed(ScrollToLastField(handlerJavaLangObject), 300)
        }
      }
      5 -> {
        handlerJavaLangObject = handler
        if (handlerJavaLangObject != null) {
          // Save only when code, label and every option value are filled in
          var allValuesAreFilled: Boolean
          // The code field is validated against attributeInfo.title, which is the value codeEdit
          // displays.
          handlerJavaLangObjectAttributeInfoGetTitleJavaLangString = handlerJavaLangObject.activity.attributeInfo.title
          if (handlerJavaLangObjectAttributeInfoGetTitleJavaLangString.isNullOrBlank()) {
            val codeTilErrorFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeCodeTil
            codeTilErrorFieldBinderContext.error = handlerJavaLangObject.activity.getString(R.string.attribute_code) + " " + handlerJavaLangObject.activity.getString(R.string.is_required)
            ValidationUtils.showFieldError(handlerJavaLangObject.activity, handlerJavaLangObject.activity.mContentViewBinding.attributeCodeTil)
            allValuesAreFilled = false
          }
          else {
            handlerJavaLangObject.activity.mContentViewBinding.attributeCodeTil.setErrorEnabled(false)

            handlerJavaLangObject.activity.mContentViewBinding.attributeCodeTil.setError(null)
            // This is the only place the flag becomes true. Every later check can only clear it,
            // so a blank code blocks saving whatever the other fields hold.
            allValuesAreFilled = true
          }

          // The label check runs even when the code check failed, so both field errors can appear
          // at once.
          if (handlerJavaLangObject.activity.attributeInfo.value.isNullOrBlank()) {
            val labelTilErrorFieldBinderContext = handlerJavaLangObject.activity.mContentViewBinding.attributeLabelTil
            labelTilErrorFieldBinderContext.error = handlerJavaLangObject.activity.getString(R.string.attribute_label) + " " + handlerJavaLangObject.activity.getString(R.string.is_required)
            ValidationUtils.showFieldError(handlerJavaLangObject.activity, handlerJavaLangObject.activity.mContentViewBinding.attributeLabelTil)
            allValuesAreFilled = false
          }
          else {
            handlerJavaLangObject.activity.mContentViewBinding.attributeLabelTil.setErrorEnabled(false)

            handlerJavaLangObject.activity.mContentViewBinding.attributeLabelTil.setError(null)
          }

          // The size is read once. The loop never adds or removes fields, so the bound stays
          // valid.
          val handlerBoundListenerAttributeInfoFieldsSize = handlerJavaLangObject.activity.attributeInfo.fields.size
          var i = 0
          // The scan stops at the first blank option. For the texts "S", "", "L", index 0 is set
          // enabled, index 1 is disabled and the loop breaks, index 2 is left as it was, and no
          // save happens.
          while (i < handlerBoundListenerAttributeInfoFieldsSize) {
            val attributeToggleTempValue: String? = handlerJavaLangObject.activity.attributeInfo.fields.get(i).text
            if (attributeToggleTempValue.isNullOrBlank()) {
              allValuesAreFilled = false
              // Each touched field has its enabled state updated and property id 84 notified, so
              // its row binding can refresh.
              handlerJavaLangObject.activity.attributeInfo.fields.get(i).enabled = false
              handlerJavaLangObject.activity.attributeInfo.fields.get(i).notifyPropertyChanged(84)
              // Returns null when row i is not currently laid out. In that case no focus or error
              // is shown for it, but saving is still blocked.
              val attributeToggleTempViewHolder: RecyclerView.ViewHolder? =
                  handlerJavaLangObject.activity.mContentViewBinding.attributeOptionRv.findViewHolderForAdapterPosition(i)

              val adminTilFieldBinderContext: TextInputLayout? = attributeToggleTempViewHolder?.itemView?.findViewById<View>(R.id.admin_til) as TextInputLayout?
              if (adminTilFieldBinderContext != null) {
                adminTilFieldBinderContext.requestFocus()
                ValidationUtils.showFieldError(handlerJavaLangObject.activity, adminTilFieldBinderContext)
              }
              break

            } else {
              handlerJavaLangObject.activity.attributeInfo.fields.get(i).enabled = true
              handlerJavaLangObject.activity.attributeInfo.fields.get(i).notifyPropertyChanged(84)
            }

            ++i
          }
          if (allValuesAreFilled) {
            // Calls setLoading on the activity's content binding, which sets the loading dirty bit
            // on that binding and shows its progress bar on the next rebind.
            handlerJavaLangObject.activity.mContentViewBinding.setLoading(true)
            ValidationUtils.hideKeyboard(handlerJavaLangObject.activity)
            // subscribeOn(io) runs the save off the main thread, and observeOn(mainThread)
            // delivers the result to CreateAttributeObserver on the main thread. The order of
            // these two calls does not change where subscription happens.
            PaymentRepository.saveAttribute(handlerJavaLangObject.activity, handlerJavaLangObject.activity.attributeInfo).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CreateAttributeObserver(handlerJavaLangObject, handlerJavaLangObject.activity, true))
          }
        }
      }
    }
  }
  companion object {
    /**
     * Null means the layout has no included layouts to map.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    val sViewsWithIds: SparseIntArray? = SparseIntArray()
    init
    {
      // Views found by id are placed in slots 10 to 16. Each slot must match the type cast at that
      // index in the primary constructor, for example slot 10 is the NestedScrollView.
      sViewsWithIds!!.put(R.id.scroll_view, 10)
      sViewsWithIds.put(R.id.basic_information, 11)
      sViewsWithIds.put(R.id.attribute_code_til, 12)
      sViewsWithIds.put(R.id.attribute_label_til, 13)
      sViewsWithIds.put(R.id.attribute_values, 14)
      sViewsWithIds.put(R.id.attribute_option_rv, 15)
      sViewsWithIds.put(R.id.add_another_value, 16)
    }
  }

  /**
   * The public entry point. mapBindings fills 17 slots, indices 0 to 16, which is every index the
   * primary constructor reads.
   */
  constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(
  bindingComponent, root, ViewDataBinding.mapBindings(
    bindingComponent, root, 17, sIncludes, sViewsWithIds)) {
  }
}
