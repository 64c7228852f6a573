/*
 * Base binding for a settings screen laid out in a scrolling column. It keeps references to the
 * containers, the text input, the role heading and the save button, and leaves the setter for the
 * MediaEntry item to a concrete subclass, which supplies the views through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.order.MediaEntry;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final LinearLayoutCompat roleLayout;

    public final TextInputEditText input;

    public final NestedScrollView scrollView;
    public final Button saveButton;
    public final AppCompatTextView roleHeading;
    public MediaEntry item;

    /**
     * Views are matched to fields by argument position: roleLayout comes from the footerLayout
     * argument and container from the first LinearLayoutCompat, so a caller must pass them in
     * exactly this order.
     */
    public AbstractSettingsBinding(Object obj, View view, int localFieldCount, LinearLayoutCompat linearLayoutCompat, TextInputEditText editText, com.google.android.material.textfield.TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, LinearLayoutCompat footerLayout, Button button, LinearLayoutCompat innerLayout, NestedScrollView nestedScrollView) {
        super(obj, view, localFieldCount);
        this.container = linearLayoutCompat;
        this.input = editText;
        this.roleHeading = appCompatTextView;
        this.roleLayout = footerLayout;
        this.saveButton = button;
        this.scrollView = nestedScrollView;
    }

    public abstract void setItem(MediaEntry mediaEntry);
}
