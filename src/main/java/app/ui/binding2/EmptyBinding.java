/*
 * Base binding with no views of its own, holding only a Placeholder presenter for a concrete
 * subclass to read.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.ui.Placeholder;

public abstract class EmptyBinding extends ViewDataBinding {

    public Placeholder presenter;

    public EmptyBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
