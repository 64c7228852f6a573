/*
 * Binds a form card with three text inputs, a checkbox and a submit button to a FieldState model
 * and a RemoveItemDialogHelper presenter. Setters and the model's change callback raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask is hit. User edits flow back through the four
 * inverse-binding listeners. A submit click goes through ItemClickListener to onItemClick, which
 * asks the presenter to confirm removal.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ItemClickListener;
import app.listeners2.ItemClickListener.ItemClickCallback;
import app.seller.ui.RemoveItemDialogHelper;
import app.model.order.FieldState;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;

public class FormFieldBinding extends AbstractFormBinding implements ItemClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Inverse-binding listeners for the three edit texts and the checkbox, each built with this
     * binding; they are attached only when executeBindings handles static bit 8.
     */
    public InverseBindingListener nameWatcher = new NameTextListener(this);
    public InverseBindingListener emailWatcher = new DescriptionTextListener(this);
    public InverseBindingListener phoneWatcher = new AltTextChangeListener(this);
    public InverseBindingListener termsWatcher = new RoleCheckedListener(this);
    public final MaterialCardView cardView;
    /**
     * Bits: 1 is the model, 2 the presenter, 4 model property 84 and 8 the one-time static
     * bindings. Starting at -1 marks every bit dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText nameEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText phoneEdit;
    public final CheckBox termsCheckBox;
    public final View.OnClickListener clickListener;

    public static TextInputEditText getNameEdit(FormFieldBinding binding) {
        return binding.nameEdit;
    }

    public static TextInputEditText getEmailEdit(FormFieldBinding binding) {
        return binding.emailEdit;
    }

    public static TextInputEditText getPhoneEdit(FormFieldBinding binding) {
        return binding.phoneEdit;
    }

    public static CheckBox getTermsCheckBox(FormFieldBinding binding) {
        return binding.termsCheckBox;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them, leaving only bit 8; masks 13 and 9 both
            // contain 8, so every view still refreshes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(RemoveItemDialogHelper presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(FieldState model) {
        // updateRegistration moves observation in slot 0 to the new model, so its later property
        // changes arrive in onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public FormFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot view array from the layout tags; no views are mapped by id
        // alone, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 becomes the inherited layout and slot 1 the submitButton; 1 is the number of
        // observable registrations, matching slot 0 used by setModel.
        super(bindingComponent, root, 1, (TextInputLayout)views[2], (Button)views[1]);
        // Clearing each tag removes the marker mapBindings used to find the view.
        layout.setTag(null);
        this.cardView = (MaterialCardView)views[0];
        this.cardView.setTag(null);
        this.nameEdit = (TextInputEditText)views[3];
        this.nameEdit.setTag(null);
        this.emailEdit = (TextInputEditText)views[4];
        this.emailEdit.setTag(null);
        this.phoneEdit = (TextInputEditText)views[5];
        this.phoneEdit.setTag(null);
        this.termsCheckBox = (CheckBox)views[6];
        this.termsCheckBox.setTag(null);
        this.submitButton.setTag(null);
        // Storing the binding in the root's dataBinding tag lets it be looked up from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Submit clicks reach onItemClick with id 1.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always reports the variable as unknown; values arrive only through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, registered in setModel.
        if (localFieldId != 0) {
            return false;
        }
        return onFormFieldChanged((FieldState)object, fieldId);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is ignored; with no presenter set, a click does nothing.
        RemoveItemDialogHelper helper = this.presenter;
        if ((helper != null ? 1 : 0) != 0) {
            helper.confirmRemove(view);
        }
    }

    /**
     * fieldId 0, a whole-object change, marks all model data dirty with bit 1. Property 84 sets
     * only bit 4, which refreshes the error state but not the texts. Any other property returns
     * false and triggers no rebind.
     */
    public final boolean onFormFieldChanged(FieldState dataField, int fieldId) {
        if (fieldId != 0) {
            if (fieldId != 84) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemoveItemDialogHelper presenter2 = this.presenter;
        FieldState dataField = this.model;
        String hintText = null;
        boolean isVisible = false;
        String bindHtmlString = null;
        String enteredText = null;
        boolean isError = false;
        String errorText = null;
        // Mask 13 is the model, property 84 or static. The texts are read only when bit 1 or 8 is
        // set and a model exists.
        if ((dirtyFlags & 13L) != 0) {
            if ((dirtyFlags & 9L) == 0 || dataField == null) {
                bindHtmlString = null;
            } else {
                hintText = dataField.getHint();
                errorText = dataField.getErrorMessage();
                isVisible = dataField.getVisible();
                bindHtmlString = dataField.getText();
            }
            if (dataField != null) {
                // A null model leaves isError false, so it is treated as not enabled.
                isError = dataField.getEnabled();
            }
            if ((dirtyFlags & 13) != 0) {
                if (isError) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Enabled gives an empty message with the error off; not enabled, or no model, gives
            // the required-field message with the error on.
            enteredText = isError ? "" : this.layout.getResources().getString(R.string.msg_this_is_a_required_field);
            isError = !isError;
        }
        if ((dirtyFlags & 13) != 0) {
            this.layout.setError(enteredText);
            this.layout.setErrorEnabled(isError);
        }
        // With mask 9 hit, the name gets the model text, the email the hint, the phone the error
        // message and the checkbox the visible flag; with no model the texts are set to null and
        // the box unchecked.
        if ((dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, bindHtmlString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, hintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, errorText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, isVisible);
        }
        if ((dirtyFlags & 8) != 0) {
            // Only on a static pass: attaches the inverse listeners without before, on or after
            // text watchers, then the submit click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneWatcher);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.termsWatcher);
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }
}
