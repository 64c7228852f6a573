/*
 * Binds a quotation form to a QuotationData record, a loading flag and a FormPresenter, and checks
 * the form before passing the data to the presenter. Each setter records what changed as bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views whose masks overlap them: bit 1 is the record, 2 is loading, 4 is the
 * presenter, 8 and 16 are the record's property ids 53 and 58, and 32 is a full refresh. The
 * record is observed as local field 0, so its property notifications come back through
 * onFieldChange and onChangeData as more bits. Clicks arrive at onClick, which either dismisses
 * through the presenter's fragment or checks each required field and calls loadData only when all
 * of them pass.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.binding.ViewIds
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.quote.ui.FormPresenter
import app.model2.QuotationData
import app.binding.StringResourceIds
import common.util.CharSequenceUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Passes the base class 1 as the count of observed local fields, which is only the record in slot
 * 0. It also passes the views that mapBindings placed at each index of os.
 */
class ShippingBinding private constructor(component:DataBindingComponent?, view:View, os:Array<Any?>)
    :ProfileBinding2(component,view,1,os[14] as TextInputEditText,os[23] as TextInputLayout,
        os[1] as LinearLayoutCompat,os[4] as TextInputEditText,os[17] as
        AppCompatTextView,os[19] as TextInputLayout,os[3] as TextInputEditText,os[18] as TextInputLayout,os[10] as
        AppCompatSpinner,os[12] as TextInputEditText,os[11] as TextInputLayout,os[20] as AppCompatTextView,
        os[5] as AppCompatSpinner,os[7] as TextInputEditText,os[6] as TextInputLayout,os[21] as
        AppCompatTextView,os[13] as TextInputEditText,os[22] as TextInputLayout),
    ClickListener.ClickHandler{

    /**
     * With no included layouts, mapBindings resolves every view from this one hierarchy.
     */
    companion object{private val sIncludes:ViewDataBinding.IncludedLayouts?=null

        /**
         * Maps view ids to os indexes for views that have an id but no binding expression.
         * executeBindings never writes to indexes 17 to 23.
         */
        @JvmField val sViewsWithIds:SparseIntArray=SparseIntArray()

        init{

            // Indexes 17 to 23 follow the tagged views at 0 to 16, giving the 24 slots requested
            // in the secondary constructor.
            sViewsWithIds.put(ViewIds.quote_info_heading,17)
            sViewsWithIds.put(ViewIds.quote_quantity_til,18)
            sViewsWithIds.put(ViewIds.quote_price_per_quantity_til,19)

            sViewsWithIds.put(ViewIds.sample_info_heading,20)

            sViewsWithIds.put(ViewIds.shipping_info_heading,21)

            sViewsWithIds.put(ViewIds.shipping_time_in_days_til,22)
            sViewsWithIds.put(ViewIds.note_for_customer_til,23)
        }
    }

    /**
     * These are inverse listeners for two-way binding. executeBindings attaches them only when bit
     * 32 is set, so reassigning one of these fields has no effect until invalidateAll runs again.
     */
    @JvmField var noteForCustomerListener:InverseBindingListener=NoteForCustomerTextListener(this)
    @JvmField var quotePriceListener:InverseBindingListener=QuotePriceTextListener(this)
    @JvmField var quoteQuantityListener:InverseBindingListener=QuoteQuantityTextListener(this)
    @JvmField var sampleChargeListener:InverseBindingListener=SampleChargeSelectionListener(this)
    @JvmField var sampleChargesListener:InverseBindingListener=SampleChargesTextListener(this)
    @JvmField var sampleAvailabilityListener:InverseBindingListener=SampleAvailabilitySelectionListener(this)
    @JvmField var sampleUnitListener:InverseBindingListener=SampleUnitTextListener(this)
    @JvmField var shippingTimeListener:InverseBindingListener=ShippingTimeTextListener(this)

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * init block then replaces the value with 32 through invalidateAll.
     */
    @JvmField var mDirtyFlags:Long=-1

    @JvmField val rootLayout:RelativeLayout
    @JvmField val submitButton:Button
    @JvmField val progressBar:ProgressBar
    @JvmField val imageView:AppCompatImageView
    @JvmField val titleView:AppCompatTextView
    @JvmField val contentLayout:LinearLayoutCompat
    @JvmField val imageClickListener:View.OnClickListener
    @JvmField val submitClickListener:View.OnClickListener

    /**
     * Clears the tags that mapBindings used to find each bound view, and keeps references to the
     * six views the base class does not hold.
     */
    init{
        rootLayout=os[0] as RelativeLayout
        rootLayout.setTag(null)
        submitButton=os[15] as Button
        submitButton.setTag(null)
        progressBar=os[16] as ProgressBar
        progressBar.setTag(null)
        imageView=os[2] as AppCompatImageView
        imageView.setTag(null)
        titleView=os[8] as AppCompatTextView
        titleView.setTag(null)
        contentLayout=os[9] as LinearLayoutCompat
        contentLayout.setTag(null)
        noteForCustomerEt.setTag(null)
        formContainer.setTag(null)
        quotePricePerQuantityEt.setTag(null)
        quoteQuantityEt.setTag(null)
        sampleChargeSpinner.setTag(null)
        sampleChargesPerUnitEt.setTag(null)
        sampleChargesPerUnitTil.setTag(null)
        sampleAvailabilitySpinner.setTag(null)
        sampleUnitEt.setTag(null)
        sampleUnitTil.setTag(null)
        shippingTimeInDaysEt.setTag(null)
        // Created with id 1, which onClick handles as a dismiss. submitClickListener below uses id
        // 2, the validate-and-submit branch.
        imageClickListener=OnClickListenerFactory.create(view,R.id.dataBinding,this,this,1)
        submitClickListener=ClickListener(this,2)
        // Sets bit 32, so the first executeBindings attaches every listener and fills every view.
        invalidateAll()
    }

    /**
     * Registers the record as observed local field 0 so that its property changes reach
     * onFieldChange. It then sets bit 1 so the next pass re-reads the texts, spinner positions and
     * sample visibility. The 2 passed to notifyPropertyChanged is the id that setVariable routes
     * here.
     */
    override fun setProfileInfo(profileInfo:QuotationData?){
        this.updateRegistration(0,profileInfo)
        mProfileInfo=profileInfo
        // The lock guards only the flag word. executeBindings takes the same lock to copy and
        // clear it, so a bit set here is either seen by the running pass or kept for the next one.
        synchronized(this){
            mDirtyFlags=mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * The flag is not observed, so only this setter moves the progress bar. Bit 2 appears only in
     * mask 34.
     */
    override fun setLoading(loading:Boolean?){
        mLoading=loading
        synchronized(this){
            mDirtyFlags=mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Returns false for an unknown id so the caller knows this layout has no such variable. The
     * ids 2, 18 and 1 match the ids each setter passes to notifyPropertyChanged.
     */
    override fun setVariable(variableId:Int,variable:Any?):Boolean{
        when(variableId){
            2->setProfileInfo(variable as QuotationData?)
            18->setLoading(variable as Boolean?)
            1->setProfile(variable as FormPresenter?)
            else->return false
        }
        return true
    }

    /**
     * True while any bit is set, including bits added by field notifications that no pass has
     * handled yet.
     */
    override fun hasPendingBindings():Boolean{
        synchronized(this){
            return mDirtyFlags!=0L}
    }

    /**
     * Assigns 32 rather than ORing it in. Bit 32 is part of every mask, so the next pass rebuilds
     * all views and attaches the listeners again.
     */
    override fun invalidateAll(){

        synchronized(this){
            mDirtyFlags=32
        }
        requestRebind()
    }

    /**
     * Each view is written only when the copied bits overlap its mask. Example: when only property
     * 58 changes (bit 16), masks 49 and 57 match. The charge spinner and the charge field
     * visibility update, while the texts (mask 33) are left alone.
     */
    override fun executeBindings(){
        var dirtyFlags:Long=0
        // Copies and then clears the flags inside the lock. Changes that arrive during the pass
        // set fresh bits for a later pass instead of being wiped.
        synchronized(this){
            dirtyFlags=mDirtyFlags
            mDirtyFlags=0
        }

        val loading:Boolean?=mLoading
        val profileInfo:QuotationData?=mProfileInfo
        val profile:FormPresenter?=mProfile
        val loadingFlags=dirtyFlags and 34L
        val loadingVisibility:Int
        if(loadingFlags!=0L){
            // safeUnbox turns a null loading value into false, so null hides the progress bar just
            // as false does.
            val isLoading=ViewDataBinding.safeUnbox(loading)
            if(loadingFlags!=0L){
                dirtyFlags=dirtyFlags or if(isLoading) 32768L else 16384L
            }
            loadingVisibility=if(!isLoading){View.GONE}else{View.VISIBLE}
        }else{
            loadingVisibility=0
        }

        // Mask 57 covers every bit that affects the record-driven views (1, 8, 16 and 32). When
        // none of them is set the values below keep their defaults and are not applied, because
        // every later write uses a mask inside 57.
        val dataFlags=dirtyFlags and 57L
        val quoteQuantity:String?
        val note:String?
        val sampleUnit:String?
        val price:String?
        val sampleCharges:String?
        val shippingTime:String?
        var sampleSecurityChargeRequired:Int
        val isUnitBool:Int
        val sampleNotAvailable:Boolean
        val samplingUnitVisibility:Int
        val sampleUnitVisibility:Int
        if(dataFlags!=0L){
            // Read here only when mask 49 matches. If only bit 8 is set, this stays 0 and is read
            // again below once bit 64 shows that a sample is offered.
            sampleSecurityChargeRequired=if((dirtyFlags and 49L)!=0L&&profileInfo!=null){profileInfo.sampleChargeable}else{0}
            // Texts are read only for bit 1 or 32. With a null record they stay null, and TextView
            // shows null text as empty when it is applied.
            if((dirtyFlags and 33L)!=0L&&profileInfo!=null){
                quoteQuantity=profileInfo.quoteQuantity
                note=profileInfo.noteForCustomer
                sampleUnit=profileInfo.sampleUnit
                price=profileInfo.quotePricePerQuantity
                sampleCharges=profileInfo.sampleChargesPerUnit
                shippingTime=profileInfo.shippingTimeInDays
            }else{
                note=null
                sampleUnit=null
                price=null
                sampleCharges=null
                shippingTime=null
                quoteQuantity=null
            }
            // sampleAvailable also serves as the availability spinner's position. A null record
            // counts as 0, which means no sample.
            if(profileInfo!=null){isUnitBool=profileInfo.sampleAvailable}else{isUnitBool=0}
            sampleNotAvailable=isUnitBool==0
            if(dataFlags!=0L){
                // Bit 64 marks that a sample is offered, and the charge visibility logic below
                // tests it.
                dirtyFlags=dirtyFlags or if(sampleNotAvailable) 128L else 64L
            }
            if((dirtyFlags and 41L)!=0L){
                dirtyFlags=dirtyFlags or if(sampleNotAvailable) 512L else 256L
            }
            // Example: sampleAvailable 2 is not 0, so the title and content stay visible, yet
            // sampleUnitTil still hides because it needs exactly 1.
            val sampleFlags=dirtyFlags and 41L
            // Sample details are hidden while no sample is offered
            samplingUnitVisibility=if(sampleFlags!=0L&&sampleNotAvailable){View.GONE}else{View.VISIBLE}
            if(sampleFlags!=0L){
                val sampleUnitRequired=isUnitBool==1
                if(sampleFlags!=0L){
                    dirtyFlags=dirtyFlags or if(sampleUnitRequired) 8192L else 4096L
                }
                sampleUnitVisibility=if(!sampleUnitRequired){View.GONE}else{View.VISIBLE}
            }else{
                sampleUnitVisibility=0
            }
        }else{
            shippingTime=null
            sampleUnit=null
            samplingUnitVisibility=0
            isUnitBool=0
            note=null
            price=null
            sampleUnitVisibility=0
            sampleCharges=null
            quoteQuantity=null
            sampleSecurityChargeRequired=0
            sampleNotAvailable=false
        }

        var hideSampleCharges:Boolean
        // sampleChargeable decides only when a sample is offered. Reading it again covers passes
        // where mask 49 was off. With sampleAvailable 1 and sampleChargeable 0 the charge field
        // hides; with sampleChargeable 1 or 2 it shows.
        if((64L and dirtyFlags)!=0L){
            if(profileInfo!=null){sampleSecurityChargeRequired=profileInfo.sampleChargeable}
            hideSampleCharges=sampleSecurityChargeRequired==0
        }else{
            hideSampleCharges=false
        }
        val chargeFlags=dirtyFlags and 57L
        val sampleChargesVisibility:Int
        if(chargeFlags!=0L){
            // No sample overrides the rest: sampleAvailable 0 hides the charge field whatever
            // sampleChargeable holds.
            if(sampleNotAvailable){
                hideSampleCharges=true
            }
            if(chargeFlags!=0L){
                dirtyFlags=dirtyFlags or if(hideSampleCharges) 2048L else 1024L
            }
            sampleChargesVisibility=if(hideSampleCharges){View.GONE}else{View.VISIBLE}
        }else{
            sampleChargesVisibility=0
        }

        // Runs only on a full refresh. It attaches the click listeners, sets the form tint, and
        // installs inverse listeners that carry user edits and spinner selections back through the
        // binding.
        if((dirtyFlags and 32L)!=0L){
            submitButton.setOnClickListener(submitClickListener)
            imageView.setOnClickListener(imageClickListener)
            TextViewBindingAdapter.setTextWatcher(noteForCustomerEt,null,null,null,noteForCustomerListener)
            Tints.BindingAdapters.setTint(formContainer,ValidationUtils.TINT_COLOR)
            TextViewBindingAdapter.setTextWatcher(quotePricePerQuantityEt,null,null,null,quotePriceListener)
            TextViewBindingAdapter.setTextWatcher(quoteQuantityEt,null,null,null,quoteQuantityListener)
            AdapterViewBindingAdapter.setOnItemSelectedListener(sampleChargeSpinner,null,null,sampleChargeListener)
            TextViewBindingAdapter.setTextWatcher(sampleChargesPerUnitEt,null,null,null,sampleChargesListener)
            AdapterViewBindingAdapter.setOnItemSelectedListener(sampleAvailabilitySpinner,null,null,sampleAvailabilityListener)
            TextViewBindingAdapter.setTextWatcher(sampleUnitEt,null,null,null,sampleUnitListener)
            TextViewBindingAdapter.setTextWatcher(shippingTimeInDaysEt,null,null,null,shippingTimeListener)
        }
        if((dirtyFlags and 34L)!=0L){
            progressBar.setVisibility(loadingVisibility)
        }
        if((dirtyFlags and 41L)!=0L){
            titleView.setVisibility(samplingUnitVisibility)
            contentLayout.setVisibility(samplingUnitVisibility)
            // Uses the raw sampleAvailable value as the item index, so the spinner entries must
            // line up with the values 0, 1 and so on.
            AdapterViewBindingAdapter.setSelectedItemPosition(sampleAvailabilitySpinner,isUnitBool)
            sampleUnitTil.setVisibility(sampleUnitVisibility)
        }
        // setText skips the write when the content is unchanged, so an update caused by the user's
        // own typing does not reset the text.
        if((dirtyFlags and 33L)!=0L){
            TextViewBindingAdapter.setText(noteForCustomerEt,note)
            TextViewBindingAdapter.setText(quotePricePerQuantityEt,price)
            TextViewBindingAdapter.setText(quoteQuantityEt,quoteQuantity)
            TextViewBindingAdapter.setText(sampleChargesPerUnitEt,sampleCharges)
            TextViewBindingAdapter.setText(sampleUnitEt,sampleUnit)
            TextViewBindingAdapter.setText(shippingTimeInDaysEt,shippingTime)
        }
        // Uses sampleChargeable as the charge spinner index, driven by bit 16 together with bits 1
        // and 32.
        if((dirtyFlags and 49L)!=0L){
            AdapterViewBindingAdapter.setSelectedItemPosition(sampleChargeSpinner,sampleSecurityChargeRequired)
        }
        if((dirtyFlags and 57L)!=0L){
            sampleChargesPerUnitTil.setVisibility(sampleChargesVisibility)
        }
    }

    /**
     * Bit 4 is in no mask of executeBindings, so a new presenter changes no view and only affects
     * what onClick reads.
     */
    override fun setProfile(profile:FormPresenter?){
        mProfile=profile
        synchronized(this){
            mDirtyFlags=mDirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Only local field 0, the record registered in setProfileInfo, is observed. Returning true
     * tells the base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId:Int,obj:Any?,fieldId:Int):Boolean{
        when(localFieldId){
            0->return onChangeData(obj as QuotationData?,fieldId)
        }
        return false
    }

    /**
     * mapBindings walks the view tree and fills a 24-slot array. It uses tags for the bound views
     * and sViewsWithIds for the rest.
     */
    constructor(component:DataBindingComponent?,view:View):this(component,view,ViewDataBinding.mapBindings(component,view,24,sIncludes,sViewsWithIds))

    fun onChangeData(profileInfo:QuotationData?,fieldId:Int):Boolean{
        // Field id 0 is the all-properties notification, so it sets bit 1 just like a new record
        // does.
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags=mDirtyFlags or 1L
            }
            return true
        }
        // Property 53 sets bit 8, which reaches only masks 41 and 57: the sample sections, the
        // unit field, the availability spinner and the charge field.
        if(fieldId==53){
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        // Property 58 sets bit 16, which reaches masks 49 and 57: the charge spinner and the
        // charge field visibility.
        if(fieldId==58){
            synchronized(this){
                mDirtyFlags=mDirtyFlags or 16L
            }
            return true
        }
        // Any other property is ignored and causes no rebind.
        return false
    }

    // 1 closes the sheet, 2 validates the form and submits the quote when every required field is filled in
    override fun onClick(clickId:Int,view:View){
        when(clickId){
            // Does nothing when no presenter is bound.
            1->{
                val profile=mProfile
                if(profile!=null){
                    profile.fragment.dismissInternal(false)
                }
            }
            2->{
                var profile=mProfile
                var profileInfo=mProfileInfo

                if(profile!=null){
                    // A bound presenter without a record throws IllegalArgumentException here,
                    // before any field is checked.
                    requireNotNull(profileInfo)
                    val formFragment=profile.fragment
                    // Every check runs even after one fails, so all missing fields show their
                    // errors in one pass. validFlag only records whether any check failed.
                    var validFlag=1

                    // Each String field is cast to CharSequence before the check, so it must be
                    // non-null. Only an empty value reports the required error.
                    var quoteQuantity=profileInfo.quoteQuantity
                    if(CharSequenceUtils.isEmpty(quoteQuantity as CharSequence)){

                        // The error text is built from the field's label string and is_required,
                        // and highlightError then marks the layout. Each failure calls
                        // requestFocus, so the last failing field in check order (quantity, unit,
                        // charges, price, shipping time, note) is the last to ask for focus.
                        val builder=CharSequenceUtils.createBuilder(formFragment.mContentViewBinding.quoteQuantityTil,"context.mContentViewBinding.quoteQuantityTil")
                        CharSequenceUtils.appendString(formFragment,StringResourceIds.quote_quantity,builder," ")
                        CharSequenceUtils.appendStringAsError(formFragment,StringResourceIds.is_required,builder,formFragment.mContentViewBinding.quoteQuantityTil)
                        ValidationUtils.highlightError(formFragment.context!!,formFragment.mContentViewBinding.quoteQuantityTil)
                        formFragment.mContentViewBinding.quoteQuantityTil.requestFocus()
                        validFlag=0

                    }else{
                        // A filled field clears any error left from an earlier submit.
                        formFragment.mContentViewBinding.quoteQuantityTil.isErrorEnabled=false
                        formFragment.mContentViewBinding.quoteQuantityTil.error=null
                    }
                    // The unit is required only when sampleAvailable is exactly 1, which is the
                    // same value that makes executeBindings show sampleUnitTil.
                    val sampleUnit=profileInfo.sampleAvailable==1
                    if(sampleUnit){
                        val sampleUnit=profileInfo.sampleUnit
                        if(CharSequenceUtils.isEmpty(sampleUnit as CharSequence)){

                            val builder=CharSequenceUtils.createBuilder(formFragment.mContentViewBinding.sampleUnitTil,"context.mContentViewBinding.sampleUnitTil")
                            CharSequenceUtils.appendString(formFragment,StringResourceIds.sample_unit,builder," ")
                            CharSequenceUtils.appendStringAsError(formFragment,StringResourceIds.is_required,builder,formFragment.mContentViewBinding.sampleUnitTil)
                            ValidationUtils.highlightError(formFragment.context!!,formFragment.mContentViewBinding.sampleUnitTil)
                            formFragment.mContentViewBinding.sampleUnitTil.requestFocus()
                            validFlag=0
                        }else{
                            formFragment.mContentViewBinding.sampleUnitTil.isErrorEnabled=false
                            formFragment.mContentViewBinding.sampleUnitTil.error=null
                        }
                    }else{
                        // When the unit is not required its old error is cleared too, so a hidden
                        // field does not keep a stale message.
                        formFragment.mContentViewBinding.sampleUnitTil.isErrorEnabled=false
                        formFragment.mContentViewBinding.sampleUnitTil.error=null
                    }
                    // Sample charges are required only when sampleChargeable is exactly 1 and a
                    // sample is offered, the same condition that shows the charge field.
                    val sampleChargeRequired=profileInfo.sampleChargeable==1&&profileInfo.sampleAvailable!=0
                    if(sampleChargeRequired){
                        val sampleCharges=profileInfo.sampleChargesPerUnit
                        if(CharSequenceUtils.isEmpty(sampleCharges as CharSequence)){
                            val builder=CharSequenceUtils.createBuilder(formFragment.mContentViewBinding.sampleChargesPerUnitTil,"context.mContentViewBind\u2026g.sampleChargesPerUnitTil")
                            CharSequenceUtils.appendString(formFragment,StringResourceIds.sample_security_charge,builder," ")
                            CharSequenceUtils.appendStringAsError(formFragment,StringResourceIds.is_required,builder,formFragment.mContentViewBinding.sampleChargesPerUnitTil)
                            ValidationUtils.highlightError(formFragment.context!!,formFragment.mContentViewBinding.sampleChargesPerUnitTil)
                            formFragment.mContentViewBinding.sampleChargesPerUnitTil.requestFocus()
                            validFlag=0
                        }else{
                            formFragment.mContentViewBinding.sampleChargesPerUnitTil.isErrorEnabled=false
                            formFragment.mContentViewBinding.sampleChargesPerUnitTil.error=null
                        }
                    }else{
                        formFragment.mContentViewBinding.sampleChargesPerUnitTil.isErrorEnabled=false
                        formFragment.mContentViewBinding.sampleChargesPerUnitTil.error=null
                    }

                    // Price, shipping time and note are required in every case, whatever the
                    // sample settings.
                    var price=profileInfo.quotePricePerQuantity
                    if(CharSequenceUtils.isEmpty(price as CharSequence)){
                        val builder=CharSequenceUtils.createBuilder(formFragment.mContentViewBinding.quotePricePerQuantityTil,"context.mContentViewBind\u2026.quotePricePerQuantityTil")
                        CharSequenceUtils.appendString(formFragment,StringResourceIds.quote_price_per_quantity,builder," ")
                        CharSequenceUtils.appendStringAsError(formFragment,StringResourceIds.is_required,builder,formFragment.mContentViewBinding.quotePricePerQuantityTil)
                        ValidationUtils.highlightError(formFragment.context!!,formFragment.mContentViewBinding.quotePricePerQuantityTil)
                        formFragment.mContentViewBinding.quotePricePerQuantityTil.requestFocus()
                        validFlag=0
                    }else{
                        formFragment.mContentViewBinding.quotePricePerQuantityTil.isErrorEnabled=false
                        formFragment.mContentViewBinding.quotePricePerQuantityTil.error=null
                    }
                    var shippingTimeInDays=profileInfo.shippingTimeInDays
                    if(CharSequenceUtils.isEmpty(shippingTimeInDays as CharSequence)){
                        val builder=CharSequenceUtils.createBuilder(formFragment.mContentViewBinding.shippingTimeInDaysTil,"context.mContentViewBinding.shippingTimeInDaysTil")
                        CharSequenceUtils.appendString(formFragment,StringResourceIds.shipping_time_in_days,builder," ")
                        CharSequenceUtils.appendStringAsError(formFragment,StringResourceIds.is_required,builder,formFragment.mContentViewBinding.shippingTimeInDaysTil)
                        ValidationUtils.highlightError(formFragment.context!!,formFragment.mContentViewBinding.shippingTimeInDaysTil)
                        formFragment.mContentViewBinding.shippingTimeInDaysTil.requestFocus()
                        validFlag=0
                    }else{
                        formFragment.mContentViewBinding.shippingTimeInDaysTil.isErrorEnabled=false
                        formFragment.mContentViewBinding.shippingTimeInDaysTil.error=null
                    }
                    var noteForCustomer=profileInfo.noteForCustomer
                    if(CharSequenceUtils.isEmpty(noteForCustomer as CharSequence)){
                        val builder=CharSequenceUtils.createBuilder(formFragment.mContentViewBinding.noteForCustomerTil,"context.mContentViewBinding.noteForCustomerTil")
                        CharSequenceUtils.appendString(formFragment,StringResourceIds.note_for_customer,builder," ")
                        CharSequenceUtils.appendStringAsError(formFragment,StringResourceIds.is_required,builder,formFragment.mContentViewBinding.noteForCustomerTil)
                        ValidationUtils.highlightError(formFragment.context!!,formFragment.mContentViewBinding.noteForCustomerTil)
                        formFragment.mContentViewBinding.noteForCustomerTil.requestFocus()
                        validFlag=0
                    }else{
                        formFragment.mContentViewBinding.noteForCustomerTil.isErrorEnabled=false
                        formFragment.mContentViewBinding.noteForCustomerTil.error=null
                    }
                    // loadData receives the record only when every check passed. Otherwise nothing
                    // is sent and the errors stay on screen.
                    if (validFlag!=0){
                        profile.loadData(profileInfo)
                    }
                }
            }
        }
    }
}
