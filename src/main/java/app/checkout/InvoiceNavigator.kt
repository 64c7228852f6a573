/*
 * Builds the invoice URL from the Retrofit base URL and the stored store id and customer token,
 * and passes it to DocumentViewer; one shared instance comes from getInstance.
 */
package app.checkout

import android.content.Context
import app.checkout.model.InvoiceDetailsResponse
import network.logging.ApiClientHolder

/** Gets an order's invoice as a PDF from the shop server into the device's downloads. */
class InvoiceNavigator {

    fun downloadInvoice(context: Context, invoice: InvoiceDetailsResponse, invoiceId: String) {
        // Needs the Retrofit client already built by ApiClientHolder. E.g. invoiceId 42 with
        // incrementId 100000042 gives ...downloadInvoice?storeId=1&customerToken=...&invoiceId=42,
        // saved as invoice_100000042.pdf.
        DocumentViewer.downloadFile(context, ApiClientHolder.getRetrofit()!!.baseUrl().toString() + "mobikulhttp/download/downloadInvoice?storeId="
                + DeviceUtils.getStoreId(context) + "&customerToken=" + DeviceUtils.getCustomerToken(context) + "&invoiceId=" + invoiceId,
                "invoice_" + invoice.incrementId + ".pdf", "application/pdf")
    }

    companion object {
        private val instance = InvoiceNavigator()

        @JvmStatic
        fun getInstance(): InvoiceNavigator = instance
    }
}
