/*
 * Inverse-binding callback that copies the name edit field's current text into
 * binding.editState.name each time the field reports a change; nothing is stored while editState
 * is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ProfileEditState;
import kotlin.jvm.internal.Intrinsics;

public class ProfileNameListener implements InverseBindingListener {
    public final ProfileView binding;

    public ProfileNameListener(ProfileView binding) {
        super();
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String newText = TextViewBindingAdapter.getTextString(ProfileView.getNameEdit(binding));
        ProfileEditState editState = binding.editState;
        if ((editState != null) ? true : false) {
            // A null text goes to the Kotlin not-null check, which throws, so the name is never
            // set to null.
            if (newText == null) {
                Intrinsics.checkParameterIsNotNull(newText, "<set-?>");
                throw null;
            }
            editState.name = newText;
        }
    }
}
