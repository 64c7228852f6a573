/*
 * Base binding that holds a SectionModel and its ReservedPlaceholder handler as public fields and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.ReservedPlaceholder;
import app.shop.client.model.seller.SectionModel;

public abstract class AbstractSectionBinding extends ViewDataBinding {
    public SectionModel sectionModel;
    public ReservedPlaceholder sectionHandler;

    public AbstractSectionBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
