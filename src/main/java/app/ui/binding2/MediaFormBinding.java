/*
 * Abstract data-binding base for a downloadable-sample form. It holds the file, link and options
 * sections, the url, file and title inputs and the source spinner, plus three bound variables. A
 * subclass implements the setters that store position, media and presenter and refresh the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.order.DownloadableSample;
import app.seller.ui.SampleDeleteHelper;

public abstract class MediaFormBinding extends ViewDataBinding {
    public final LinearLayoutCompat fileLayout;
    public final LinearLayoutCompat linkLayout;
    public final LinearLayoutCompat optionsLayout;
    public final TextInputEditText urlInput;
    public final AppCompatSpinner sourceSpinner;
    public final TextInputEditText fileInput;
    public final TextInputLayout inputLayout;
    public final TextInputEditText titleInput;
    /**
     * Assign these through the setters so the subclass can mark them changed and rebind.
     */
    public Integer position;
    public DownloadableSample media;
    public SampleDeleteHelper presenter;
    /**
     * View arguments are positional, so their order must match the subclass that unpacks the
     * binding array. Several of them share a type, so a swap would still compile.
     */
    public MediaFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayoutCompat fileLayout, LinearLayoutCompat linkLayout, LinearLayoutCompat optionsLayout,
                            TextInputEditText urlInput, AppCompatSpinner sourceSpinner, TextInputEditText fileInput, TextInputLayout inputLayout,
                            TextInputEditText titleInput, TextInputLayout titleLayout) {

        super(_bindingComponent, _root, _localFieldCount);
        this.fileLayout = fileLayout;
        this.linkLayout = linkLayout;
        this.optionsLayout = optionsLayout;
        this.urlInput = urlInput;
        this.sourceSpinner = sourceSpinner;
        this.fileInput = fileInput;
        this.inputLayout = inputLayout;
        this.titleInput = titleInput;
    }

    public abstract void setPresenter(SampleDeleteHelper presenter);

    public abstract void setMedia(DownloadableSample media);

    public abstract void setPosition(Integer position);
}
