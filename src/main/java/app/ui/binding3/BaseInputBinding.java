/*
 * Abstract data binding for an input sheet with a label, a container and a text field, plus a
 * presenter and an enabled flag that subclasses store through the abstract setters. The alias
 * methods below hand out these same objects under other names, and setLoading forwards to
 * setEnabled, so loading and enabled share one value.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.quote.ui.QuoteMessagePresenter;

public abstract class BaseInputBinding extends ViewDataBinding {

    public final TextInputEditText input;
    public final LinearLayoutCompat container;
    public final AppCompatTextView label;
    /**
     * Written by the subclass setters, which also schedule a rebind.
     */
    public QuoteMessagePresenter viewModel;
    public Boolean enabled;

    public BaseInputBinding(Object bindingComponent,
                            View root, int localFieldCount, TextInputEditText input, TextInputLayout inputLayout,
                            LinearLayoutCompat container, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
        this.label = label;
    }

    public abstract void setViewModel(QuoteMessagePresenter presenter);
    public abstract void setEnabled(Boolean enabled);

    /** The progress flag, which the presenters set under this name. */
    public void setLoading(Boolean loading) {
        setEnabled(loading);
    }

    /** The sheet's title, as its callers name it. */
    public AppCompatTextView getTitle() {
        return label;
    }

    /** The message entered, as its callers name it. */
    public TextInputEditText getMessage() {
        return input;
    }

}
