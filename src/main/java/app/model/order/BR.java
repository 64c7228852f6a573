/*
 * Fixed property ids for notifyPropertyChanged: a row's binding then refreshes only the views
 * bound to the property with that id. The class cannot be instantiated.
 */
package app.model.order;

/**
 * The data-binding property ids of the downloadable link and sample rows' bindable properties, as the
 * row bindings (ProductLinkItemBinding, SellerProductSamplesBinding) observe them.
 */
public final class BR {
    public static final int downloadType = 105;
    public static final int enabled = 74;
    public static final int sampleType = 70;

    private BR() {
    }
}
