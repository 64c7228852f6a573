/*
 * Two-way binding callback that copies the title input's text into the bound DownloadableSample's
 * title field and then fires property change 36 on the sample; a null sample drops the edit.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.DownloadableSample;

public class RoleTextChangeListener implements InverseBindingListener {
    public final SellerProductSamplesBinding binding;

    public RoleTextChangeListener(SellerProductSamplesBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.titleInput);
        DownloadableSample sample = this.binding.media;
        boolean hasSample = sample != null;
        if (hasSample) {
            sample.title = text;
            sample.notifyPropertyChanged(36);
        }

    }
}
