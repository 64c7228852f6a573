package app.model.order;

/**
 * The data-binding property ids of the downloadable link and sample rows' bindable properties, as the
 * generated BR class holds them (none of them is one of the product's ids that the product form observes).
 */
public final class BR {
    public static final int downloadType = 30;
    public static final int enabled = 40;
    public static final int sampleType = 103;

    private BR() {
    }
}
