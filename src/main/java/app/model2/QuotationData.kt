/*
 * Holds one quote as the form edits it. Only the two sample flags tell observers they changed; the
 * text fields are set without notifying.
 */
package app.model2

import androidx.databinding.BaseObservable

/**
 * A supplier's quotation on one requested product, as the quote form fills it. The sample choices
 * are observed (field ids 53 and 58), so the form shows the sample fields that apply.
 */
class QuotationData : BaseObservable() {

    var quoteId: String = ""

    var quoteItemId: String = ""

    var quoteQuantity: String = ""

    var quotePricePerQuantity: String = ""

    /** 1 when samples are offered. */
    var sampleAvailable: Int = 0
        set(value) {
            field = value
            // The field is assigned before the notification, so observers that read the property
            // see the new value.
            notifyPropertyChanged(53)
        }

    /** 1 when samples are charged for. */
    var sampleChargeable: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }

    var sampleUnit: String = ""

    var sampleChargesPerUnit: String = ""

    var shippingTimeInDays: String = ""

    var noteForCustomer: String = ""

    // The values in the order the request sends them (itemId, qty, price, samples_required,
    // sample_unit, sample_charges, sample_charge_per_unit, shipping_days, note).
    val message: String get() = quoteItemId
    /**
     * Getters only: each reads its field again on every call, so none lags behind the form.
     */
    val price: String get() = quoteQuantity
    val currency: String get() = quotePricePerQuantity
    /**
     * items and terms are the two sample flags, so each is 1 when its flag is; the others are text
     * fields under other names.
     */
    val items: Int get() = sampleAvailable
    val deliveryDate: String get() = sampleUnit
    val terms: Int get() = sampleChargeable
    val tax: String get() = sampleChargesPerUnit
    val notes: String get() = shippingTimeInDays
    val attachment: String get() = noteForCustomer
}
