/*
 * Base binding for a row with an icon and a text label, holding an ImageData item, an Integer
 * count and a MessageSheetHandler presenter whose setters a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.ImageData;
import app.seller.ui.MessageSheetHandler;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    public ImageData item;
    /**
     * Boxed, so it may be null until setCount is called.
     */
    public Integer count;
    public MessageSheetHandler presenter;

    public AbstractTitleBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.label = textView;
        this.icon = imageView;
    }

    public abstract void setCount(Integer num);

    public abstract void setItem(ImageData imageData);

    public abstract void setPresenter(MessageSheetHandler messageSheetHandler);
}
