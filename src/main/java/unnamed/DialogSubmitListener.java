/*
 * Handles a dialog button after a sign-in. Both indexes do the same thing: store the username and
 * password through LoginPresenter's static saveCredentials, then pass the held
 * SupplierSignInResponse to handleSignInResponse. The dialog is not dismissed here, and which is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.actions.LoginPresenter;
import app.checkout.model.SupplierSignInResponse;

public final class DialogSubmitListener implements DialogInterface.OnClickListener {
    public final int $index;
    public final Object $thisRef;
    public final Object $username;
    public final Object $password$inlined;
    public final Object $response;

    /**
     * All captured values are stored uncast. They become LoginPresenter, String and
     * SupplierSignInResponse only when a button is pressed.
     */
    public DialogSubmitListener(int index, Object thisRef, Object username, Object password, Object response) {
        this.$index = index;
        this.$thisRef = thisRef;
        this.$username = username;
        this.$password$inlined = password;
        this.$response = response;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.$index;
        if (index == 0) {
            // The null check runs before anything else, so a null dialog stops the handler with
            // nothing saved.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            // Saving comes before handling the response, so the credentials are stored even if
            // handleSignInResponse then throws.
            LoginPresenter.saveCredentials((LoginPresenter) this.$thisRef, (String) this.$username, (String) this.$password$inlined);
            ((LoginPresenter) this.$thisRef).handleSignInResponse((SupplierSignInResponse) this.$response);
        } else if (index == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            LoginPresenter.saveCredentials((LoginPresenter) this.$thisRef, (String) this.$username, (String) this.$password$inlined);
            ((LoginPresenter) this.$thisRef).handleSignInResponse((SupplierSignInResponse) this.$response);
        } else {
            // Indexes other than 0 and 1 raise NullPointerException.
            throw null;
        }
    }
}
