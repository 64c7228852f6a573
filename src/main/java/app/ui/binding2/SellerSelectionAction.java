package app.ui.binding2;

import b.a.a.a.c_2;
import c.k.g_2;

/**
 * Each instance serves only the binding passed to its constructor, because the field is final.
 */
public class SellerSelectionAction implements g_2 {

    public final SellerOrdersFilterBinding controller;

    public SellerSelectionAction(SellerOrdersFilterBinding controller) {
        this.controller = controller;
    }

    // Reads the bound view's text and hands it to the binding.
    @Override
    public void a() {
        // filterSource is read before the null check below runs.
        String filter=c_2.d(controller.filterSource);
        String filterLabel=controller.filterLabel;
        if(controller !=null) controller.applyFilter(filter);
    }
}
