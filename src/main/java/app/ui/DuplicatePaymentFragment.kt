/*
 * Runs the review-and-payment step of checkout: it loads the shipping method's payment options,
 * builds a radio button for each supported method, shows the order items and totals, and places
 * the order. Loading starts in onActivityCreated, and the request results come back through
 * subscriber classes that are given this fragment. The data-bound CheckoutBaseBinding is the
 * shared state: its data field holds the checkout model and its checkoutAddressData field holds
 * the addresses. An order either goes through the flow controller, which applyCheckoutAddress
 * sets, or is saved directly and then opens a web payment page whose result returns through
 * onActivityResult. Separate dialogs ask for a phone number and an SMS code and verify them with
 * Firebase phone auth.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import app.R
import app.country.CountryCodes
import app.ui.binding.CheckoutBaseBinding
import app.ui.actions.CheckoutFlowController
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.activities.BaseActivity
import app.checkout.CheckoutConfig
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.model.checkout.Address
import app.model.checkout.CheckoutModel
import app.model.checkout.CheckoutAddressData
import app.model.checkout.SaveOrderResponse
import app.checkout.model.CustomerFormConfig
import app.adapters.PriceDetailsAdapter
import app.adapters.ProductReviewAdapter
import network.logging.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The host must be a CheckoutActivity, because most methods cast context to it and fail otherwise.
 */
class DuplicatePaymentFragment: BaseFragment2() {

    init {
        CustomerFormConfig()
    }
    /**
     * Used by verifyCode as the session id for the credential, so it has to be set before a code
     * is checked.
     */
    var verificationId: String? = null
    var auth: FirebaseAuth? = null
    var otpEditText: EditText? = null
    var countrySpinner: Spinner? = null
    var phoneNumber: String? = null
    /**
     * Read by resendVerificationCode so that a resend reuses the earlier verification session.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    var timerText: TextView? = null
    var resendTimer: Timer? = null
    private lateinit var binding: CheckoutBaseBinding
    /**
     * Holds the latest saved-order response, which handlePaymentResponse replaces on each call.
     */
    private var paymentResponse : SaveOrderResponse = SaveOrderResponse()
    /**
     * A single callbacks instance is shared by the first send and every resend.
     */
    val verificationCallbacks = PhoneVerificationCallbacks(this)

    /**
     * Throws ClassCastException when the fragment is attached to any other activity type.
     */
    fun getCheckoutActivity() = context as CheckoutActivity

    /**
     * Sets the title and highlights the step indicator, which onDestroy reverts. It then starts
     * the shipping-method request, which needs the arguments that newInstance puts in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getCheckoutActivity().supportActionBar?.title = getString(R.string.review_payment)
        getCheckoutActivity().mContentViewBinding.paymentStepIndicator.setBackgroundColor(ContextCompat.getColor(getCheckoutActivity(), R.color.colorAccent))
        loadShippingMethods()
        (findCachedView(R.id.onClickPlaceOrderBtn1) as AppCompatTextView).setOnClickListener(FragmentClickListener(this))

    }

    /**
     * Only RESULT_OK results are handled. A cancelled or failed result from either request code
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {

                // The result for request code 1008 carries an edited address under the addressData
                // extra. It is saved as the customer's address and shown as the single "new" entry
                // at the end of the list.
                1008 -> {

                    binding.checkoutAddressData!!.newAddressData = intent?.getParcelableExtra("addressData")!!
                    DeviceUtils.AlertHelper.saveCustomerAddress(context!!, binding.checkoutAddressData!!.newAddressData)

                    // If the last entry is already "new", only its text is replaced, so repeated
                    // edits never add duplicates. For example, [A] becomes [A, new] the first
                    // time, and stays [A, new] with updated text the second time.
                    if (binding.checkoutAddressData!!.addressData.isNotEmpty() && binding.checkoutAddressData!!.addressData[binding.checkoutAddressData!!.addressData.size - 1].id == "new") {
                        binding.checkoutAddressData!!.addressData[binding.checkoutAddressData!!.addressData.size - 1].setValue(binding.checkoutAddressData!!.newAddressData.getFormattedAddress())

                    } else {

                        val address = Address().apply {
                            this.id = "new"
                            this.setValue(binding.checkoutAddressData!!.newAddressData.getFormattedAddress())
                        }
                        binding.checkoutAddressData!!.addressData.add(address)
                        binding.checkoutAddressData!!.hasNewAddress = true
                    }

                    // Either way the "new" entry is the last one, so it becomes the billing
                    // address.
                    setBillingAddress(binding.checkoutAddressData!!.addressData[binding.checkoutAddressData!!.addressData.size - 1])

                }

                // Request code 1009 is the web payment started in handlePaymentResponse, which
                // returns the final redirect url.
                1009 -> {
                    val paymentResultUrl = intent!!.getStringExtra("redirect_url")!!
                    // Success markers are tested before failure and cancel markers, so a url
                    // holding both counts as a success. A url matching neither leaves the screen
                    // as it is and shows no message.
                    if (paymentResultUrl.contains(CheckoutConfig.successPath) || paymentResultUrl.contains(CheckoutConfig.successStatus)) {
                        // The last non-empty path segment of the result url identifies the order
                        val urlParts = Regex("/").split(paymentResultUrl, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Regex split with limit 0 keeps trailing empty strings, which
                        // dropLastWhile removes first. For "a/b/42/", the parts ["a","b","42",""]
                        // become ["a","b","42"], and the segment is "42".
                        val lastPathSegment = urlParts[urlParts.size - 1]
                        // This does nothing when no handler has been bound, because of the safe
                        // call.
                        binding.handler?.placeOrder("1", lastPathSegment)
                    } else if (paymentResultUrl.contains(CheckoutConfig.failurePath) || paymentResultUrl.contains(CheckoutConfig.cartPath) || paymentResultUrl.contains(CheckoutConfig.paymentPath)
                            || paymentResultUrl.contains(CheckoutConfig.cancelQuery)) {
                        ToastHelper.showToast(context!!, getString(R.string.payment_canceled), Toast.LENGTH_LONG)
                        // Closes the whole checkout activity, not just this fragment.
                        activity?.finish()
                    }
                }

            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false, because the fragment framework attaches the returned
        // root itself.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_duplicate_payment_info, container, false)
        auth = FirebaseAuth.getInstance()

        return binding.root
    }

    /**
     * Undoes the title and indicator colour that onActivityCreated set, so the previous shipping
     * step looks right again.
     */
    override fun onDestroy() {

        super.onDestroy()

        getCheckoutActivity().supportActionBar?.title = getString(R.string.shipping)
        getCheckoutActivity().mContentViewBinding.paymentStepIndicator.setBackgroundColor(ContextCompat.getColor(getCheckoutActivity(), R.color.divider_color))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view tree and must not outlive it.
        viewCache?.clear()
    }

    // Cache of views looked up by id
    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Looks views up lazily and remembers them by id. It returns null without caching while there
     * is no view. A null lookup result is stored, but it reads as a miss, so the next call
     * searches again.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * Gives an external release call the same cache clearing that onDestroyView does.
     */
    override fun releaseResources() {
        // Clear view cache
        viewCache?.clear()
    }

    /**
     * Shows the dialog to enter the mobile number to verify.
     */
    fun showPhoneDialog(fragment: DuplicatePaymentFragment) {
        // Uses this fragment's context, so it must be called while the fragment is attached.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle("Enter your mobile number")

        // Inflate the custom layout
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_newcategory1, null)
        val categoryEditText = dialogLayout.findViewById<View>(R.id.categoryEditText) as EditText

        // Set up the country code Spinner
        countrySpinner = dialogLayout.findViewById<Spinner>(R.id.spinnerCountries1)
        // Fills the spinner with the dial codes, and the chosen one is read through the
        // countrySpinner field.
        val countries = CountryCodes.getDialCodes()
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, countries)
        countrySpinner!!.adapter = adapter
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        builder.setPositiveButton("Verify", MobileNumberConfirmListener(this, categoryEditText))
        builder.setNegativeButton(android.R.string.cancel, CancelClickListener2)
        // builder.show() creates the dialog before the positive button is fetched. Replacing that
        // button's click handler means taps reach this second listener instance and the dialog
        // stays open.
        keepOpenOnPositive(builder.show(), MobileNumberConfirmListener(this, categoryEditText))
    }

    /**
     * Shows the dialog to enter the OTP received via SMS.
     */
    fun showOtpDialog() {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_otp, null)
        builder.setView(dialogLayout)

        // Both the builder and keepOpenOnPositive get an OtpSubmitListener. Because the button is
        // rebound after show, taps reach the second one.
        builder.setTitle("Enter the 6-digit code we sent to")
            .setPositiveButton("CONTINUE", OtpSubmitListener(this))
            .setNegativeButton(android.R.string.cancel, CancelClickListener.instance)

        // Find views in the OTP dialog layout
        otpEditText = dialogLayout.findViewById<View>(R.id.categoryEditText1) as EditText
        timerText = dialogLayout.findViewById<View>(R.id.timer12) as TextView
        // The dialog is shown before keepOpenOnPositive runs, because getButton returns null until
        // the dialog is shown.
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        keepOpenOnPositive(dialog, OtpSubmitListener(this))

        // Counts the taps on the resend timer
        val resendClickCount = Ref.IntRef()
        resendClickCount.element = 0
        // The timer label also acts as the resend control.
        timerText!!.setOnClickListener(ResendOtpClickListener(this, resendClickCount))
    }

    /**
     * The dialog's positive button runs the listener without closing the dialog, so a wrong entry stays with its
     * error; the listener closes it once the entry is good.
     */
    private fun keepOpenOnPositive(dialog: AlertDialog, listener: DialogInterface.OnClickListener) {
        // Calling setOnClickListener on the button itself skips AlertDialog's automatic dismiss,
        // so the listener has to dismiss the dialog on success.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
    }

    /**
     * Starts a countdown timer for resending OTP.
     */
    fun startResendTimer() {
        // Each call creates a new Timer and overwrites the field, so any timer still running is no
        // longer referenced here.
        resendTimer = Timer()
        // The first tick runs at once, and after that one runs every 1000 ms on the Timer's
        // background thread.
        resendTimer!!.schedule(CountdownTask(this), 0, 1000)
    }

    fun verifyCode(code: String?) {
        // code!! throws if the code is null. The credential pairs the stored verification id with
        // the entered code.
        val credential: PhoneAuthCredential = PhoneAuthProvider.getCredential(verificationId.toString(), code!!)
        // The result of the sign-in reaches PaymentTaskListener when the task completes,
        // successfully or not.
        auth!!.signInWithCredential(credential).addOnCompleteListener(PaymentTaskListener(this))
    }

    fun sendVerificationCode(phone: String) {
        activity?.let {
            // Firebase waits up to 60 seconds for automatic SMS retrieval and reports progress to
            // verificationCallbacks. Nothing happens while the fragment has no activity.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(phone, 60, TimeUnit.SECONDS, it, verificationCallbacks)
        }
    }

    /**
     * Uses the phoneNumber and resendToken fields. Nothing is sent when phoneNumber is null or
     * there is no activity.
     */
    fun resendVerificationCode(phone: String?, token: PhoneAuthProvider.ForceResendingToken?) {
        activity?.let {
            val number = phoneNumber
            if (number != null) {
                PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, it, verificationCallbacks, resendToken)
            }
        }
    }

    fun getContentBinding(): CheckoutBaseBinding {
        return binding
    }

    fun loadAddresses() {

        // The loading flag is turned on here. Turning it off is left to the subscriber.
        getCheckoutActivity().mContentViewBinding.setLoading(true)

        // The network call runs on the io scheduler, and the subscriber receives results on the
        // main thread.
        ApiClient.loadAddresses(getCheckoutActivity())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CheckoutAddressSubscriber3(this, getCheckoutActivity(), true))

    }

    fun loadShippingMethods() {
        // arguments!! and context!! throw if the fragment has no arguments or is detached.
        val args = arguments!!
        val ff = args.getString("shippingMethod")
        // Stores the chosen shipping method under customeshippingpreferences in the
        // customerPreference preferences. apply() writes asynchronously.
        val editor = DeviceUtils.AlertHelper.getSharedPreferencesEditor(context!!, "customerPreference")
        editor.putString("customeshippingpreferences", ff)
        editor.apply()

        getCheckoutActivity().mContentViewBinding.setLoading(true)

        // The checkout model is requested for the same shipping method that was just stored.
        ApiClient.getShippingMethods(getCheckoutActivity(), arguments!!.getString("shippingMethod"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(PaymentMethodsSubscriber(this, getCheckoutActivity(), true))

    }

            /**
             * Runs the checks in order and stops at the first one that fails. The order is a
             * billing address when it differs from shipping, then a payment method, then terms
             * agreement when both terms and gdpr are on. Only then does it place the order.
             */
            fun validateAndPlaceOrder() {
                // A billing address id of "0" counts as no address chosen. This is ignored when
                // the billing address is the same as the shipping address.
                if (!binding.checkoutAddressData!!.sameAsShipping && binding.checkoutAddressData!!.billingAddress.id == "0") {
                    ToastHelper.showToast(context!!, getString(R.string.payment_address_select_error))
                    ValidationUtils.showError(context!!, binding.addEditAddBtn)
                    // Scrolls to the top, where the address controls are.
                    binding.mainScroller.smoothScrollTo(0, 0)
                } else if (binding.data!!.selectedPaymentMethod.isBlank()) {
                    ToastHelper.showToast(context!!, getString(R.string.payment_method_select_error))
                    ValidationUtils.showError(context!!, this.binding.paymentMethodRg)
                    // The scroll target is the radio group's top plus the scroller's top, less 100
                    // pixels. For example, 40 + 600 − 100 = 540.
                    val y= binding.mainScroller.top
                    val e =binding.paymentMethodRg.top+y-100
                    binding.mainScroller.smoothScrollTo(0,e)
                } else if (binding.data?.termsEnabled == true && binding.data!!.gdprEnabled && !binding.data!!.termsAccepted) {
                    ValidationUtils.showError(context!!, binding.gdprTermsCheck)
                    val error_message = getString(R.string.please_agree_to_terms_and_conditions_to_continue_further)
                    binding.gdprTermsCheck.error = error_message
                    ToastHelper.showToast(context!!,error_message, Toast.LENGTH_LONG)

                    // Moves focus to the checkbox so that its error text is shown.
                    binding.gdprTermsCheck.requestFocus()
                } else if (binding.data!!.selectedPaymentMethod == "mppayumoney") {
                    // This one payment code skips the controller and saves the order directly with
                    // the billing data.
                    getCheckoutActivity().mContentViewBinding.setLoading(true)

                    ApiClient.saveOrder(getCheckoutActivity(), binding.data!!.selectedPaymentMethod,"1",null, binding.checkoutAddressData!!.getBillingData())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CheckoutOrderSubscriber(this, getCheckoutActivity(), true))

                }  else {

                    // The other methods are placed as the checkout's controller places an order.
                    binding.handler!!.placeOrder(null, null)

                }
            }


    /**
     * On each of these dialogs, the listener's first argument tells the buttons apart: 0 for the
     * positive button and 1 for the negative one.
     */
    fun showAddressError(errData: CheckoutAddressData) {
        DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), errData.message, false,
            getString(R.string.try_again), AddressErrorClickListener(0, this),
            getString(R.string.dismiss), AddressErrorClickListener( 1, this))
    }

    fun showShippingError(errData: CheckoutModel) {

        // A response code of 0 gives a single OK button. Any other code also offers a retry
        // through CustomerErrorListener.
        if (errData.responseCode == 0) {

            DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), errData.message, false,
                getString(R.string.ok), ShippingErrorClickListener(0, this))

        } else {

            DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), errData.message, false,
                getString(R.string.try_again), CustomerErrorListener(this, errData),
                getString(R.string.dismiss), ShippingErrorClickListener(1, this))

        }

    }

    /**
     * The dialog text comes from NetworkUtils, which turns the throwable into a readable message.
     */
    fun showPaymentError(throwable: Throwable) {
        DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), NetworkUtils.getErrorMessage(getCheckoutActivity(), throwable), false,
            getString(R.string.try_again), PaymentErrorClickListener(0, this),
            getString(R.string.dismiss), PaymentErrorClickListener(1, this))
    }

    fun showCheckoutError(errData: Throwable) {
        DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), NetworkUtils.getErrorMessage(getCheckoutActivity(), errData), false,
            getString(R.string.try_again), CheckoutErrorClickListener( 0, this),
            getString(R.string.dismiss), CheckoutErrorClickListener( 1, this))
    }

    fun showPaymentResult(errData: SaveOrderResponse) {

        // The same split as showShippingError applies: code 0 gets only OK, and other codes get a
        // retry plus a dismiss that uses CloseDismissListener.
        if (errData.responseCode == 0) {

            DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), errData.message, false,
                getString(R.string.ok), PaymentResultClickListener(0, this))

        } else {

            DialogHelper.showDialog(getCheckoutActivity(), getString(R.string.error), errData.message, false,
                getString(R.string.try_again), PaymentResultClickListener( 1, this),
                getString(R.string.dismiss), CloseDismissListener
            )

        }

    }

    /**
     * Binds the address data and marks any new address as default for both billing and shipping.
     * This is the only place that binds the flow controller, which validateAndPlaceOrder's
     * fallback path needs.
     */
    fun applyCheckoutAddress(selectedAddress: CheckoutAddressData) {
        binding.setCheckoutAddressData(selectedAddress)
        binding.checkoutAddressData!!.newAddressData.isDefaultBilling = true
        binding.checkoutAddressData!!.newAddressData.isDefaultShipping = true


        // A virtual cart needs no shipping, so the stored customer address is loaded instead.
        if (getCheckoutActivity().getVirtualCart()) {

            binding.checkoutAddressData!!.setShippingRequired(false)
            binding.checkoutAddressData!!.setCustomerAddress(DeviceUtils.AlertHelper.getCustomerAddress(context!!))

            // A stored address with a blank first name is treated as absent, and no "new" entry is
            // added.
            if (!binding.checkoutAddressData!!.newAddressData.firstName.isBlank()) {
                binding.checkoutAddressData!!.hasNewAddress = true

                val address = Address().apply {
                    this.id = "new"
                    this.setValue(binding.checkoutAddressData!!.newAddressData.getFormattedAddress())
                }
                binding.checkoutAddressData!!.addressData.add(address)
            }

            if (binding.checkoutAddressData!!.addressData.isNotEmpty()) {
                // The first entry becomes the default billing address, and an empty list leaves
                // billing unchanged.
                setBillingAddress(binding.checkoutAddressData!!.addressData[0])
            }

        }

        binding.setHandler(CheckoutFlowController(this))

    }

    /**
     * Binding the same object again makes the layout re-read the changed billing address.
     */
    fun setBillingAddress(billingAddress: Address) {
        binding.checkoutAddressData!!.billingAddress = billingAddress
        binding.setCheckoutAddressData(binding.checkoutAddressData)
    }

    /*
   *
   * Opens the web payment or the order confirmation for a saved order
   *
   * */

    fun handlePaymentResponse(saveOrderResponse: SaveOrderResponse) {
        // Keeps the response and resets the cart badge to 0. This assumes the host is a
        // BaseActivity.
        paymentResponse = saveOrderResponse
        (context as BaseActivity).updateCartCount(0)

        if (paymentResponse.redirectToPayment) {

            val intent = Intent(context, WebPaymentActivity::class.java)
            intent.putExtra("startPaymentUrl", paymentResponse.startPaymentUrl)
            intent.putExtra("paymentSuccessUrl", paymentResponse.paymentSuccessUrl)
            intent.putExtra("paymentCancelUrl", paymentResponse.paymentCancelUrl)
            intent.putExtra("paymentFailureUrl", paymentResponse.paymentFailureUrl)
            // The page runs under request code 1009, and onActivityResult reads its final url to
            // finish or cancel the order.
            startActivityForResult(intent, 1009)

        } else {
            val paymentMethod = binding.data!!.selectedPaymentMethod
            val intent = Intent(context, OrderPlacedActivity::class.java)
            intent.putExtra("saveOrderResponse", paymentResponse)
            // With no web payment needed, the order is already placed, and the response goes to
            // the confirmation screen.
            startActivity(intent)

        }

    }

    /**
     * Binds the checkout model, then takes the address data from the arguments if present, or
     * loads it from the server.
     */
    fun populatePaymentMethods(checkoutData: CheckoutModel) {

        binding.setData(checkoutData)

        if (arguments!!.containsKey("checkoutAddressData")) {
            applyCheckoutAddress(arguments!!.getParcelable<CheckoutAddressData>("checkoutAddressData")!!)
        } else {
            loadAddresses()
        }

        var isEnabled = false

        // Each supported method adds a radio button tagged with its code. If it has extra
        // information, a hidden text view tagged "extraInformation" plus the code follows it in
        // the same group.
        for (paymentMethod in binding.data!!.getPaymentMethods()) {

            // Only methods whose code is one of CheckoutConfig.paymentMethods get a radio
            // button. If none match, hasPaymentMethods is false and no change listener is set.
            if (paymentMethod.code in CheckoutConfig.paymentMethods) {

                isEnabled = true // this will check whether at least one payment method is present
                val linParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                val radioButton = RadioButton(context)
                radioButton.layoutParams = linParam
                radioButton.text = paymentMethod.getTitle()
                radioButton.textSize = 14F
                radioButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                radioButton.setTextColor(resources.getColor(R.color.text_color_primary))
                radioButton.tag = paymentMethod.code

                if (paymentMethod.icon.isNotEmpty()) {
                    try {
                        // The icon is loaded by a task. Any exception thrown while starting it is
                        // printed and the button stays without an icon.
                        ThumbnailLoadTask(this, paymentMethod.icon, radioButton).execute()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                binding.paymentMethodRg.addView(radioButton)

                if (paymentMethod.extraInformation.isNotEmpty()) {

                    val tagEi = TextView(context)
                    tagEi.layoutParams = linParam
                    tagEi.tag = "extraInformation" + paymentMethod.code
                    tagEi.text = paymentMethod.extraInformation
                    // Side padding adds the group's own left or right padding to the spacing
                    // dimension, so the text lines up with the radio labels.
                    val padding = ValidationUtils.dp(resources.getDimension(R.dimen.spacing_generic), context!!).toInt()
                    tagEi.setPadding(padding + binding.paymentMethodRg.paddingLeft, 10, padding + binding.paymentMethodRg.paddingRight, 10)
                    tagEi.visibility = View.GONE
                    tagEi.setBackgroundColor(ContextCompat.getColor(context!!, R.color.grey_200))
                    binding.paymentMethodRg.addView(tagEi)

                }
            }
        }

        if (isEnabled) {

            binding.setHasPaymentMethods(true)
            binding.paymentMethodRg.setOnCheckedChangeListener(PaymentMethodChangeListener(this))

        } else {
            binding.setHasPaymentMethods(false)
        }

        binding.productsReviewRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The item list and the totals list both come from the order review data of the bound
        // model.
        binding.productsReviewRv.adapter = ProductReviewAdapter(context!!, binding.data!!.orderReviewData.getItems())

        binding.priceDetailsRv.adapter = PriceDetailsAdapter(context!!, binding.data!!.orderReviewData.getTotals())

            if (binding.data?.termsEnabled == true && binding.data!!.gdprEnabled) {

                // Make the terms part of the checkbox text clickable
                val termsCondition = getString(R.string.terms_and_conditions)
                val agreeToTermsCondition = getString(R.string.agree_to_terms_and_conditions)
                // The span range is where the terms phrase appears inside the full agreement
                // sentence.
                val startIndex = agreeToTermsCondition.indexOf(termsCondition)
                val ss = SpannableString(agreeToTermsCondition)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.text_color_special)), startIndex, startIndex + termsCondition.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(DataLinkSpan(this), startIndex, startIndex + termsCondition.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                binding.gdprTermsCheck.text = ss
                // LinkMovementMethod sends taps on the checkbox text to the clickable span, and
                // the transparent highlight hides the tap colour.
                binding.gdprTermsCheck.movementMethod = LinkMovementMethod.getInstance()
                binding.gdprTermsCheck.highlightColor = Color.TRANSPARENT

            }

    }

    /**
     * Searches depth-first, adding a nested group's matches before the group itself. A view
     * matches if its tag string contains the given text. For example, "cod" matches both "cod" and
     * "extraInformationcod".
     */
    fun findViewsByTag(viewGroup: ViewGroup, tag: String): ArrayList<View> {
        val child = ArrayList<View>()
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val view: View = viewGroup.getChildAt(i)
            if (view is ViewGroup) {
                child.addAll(findViewsByTag(view, tag))
            }
            val tagObj: Any? = view.tag
            if (tagObj != null && tagObj.toString().contains(tag)) {
                child.add(view)
            }

        }
        return child
    }

    companion object {

        @JvmStatic
        fun newInstance(shippingMethod: String, checkoutAddressData: CheckoutAddressData?): DuplicatePaymentFragment {
            val fragment = DuplicatePaymentFragment()
            val bundle = Bundle()
            bundle.putString("shippingMethod", shippingMethod)
            if (checkoutAddressData != null) {
                bundle.putParcelable("checkoutAddressData", checkoutAddressData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
