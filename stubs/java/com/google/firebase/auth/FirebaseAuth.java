// Stand-in for Firebase Auth (a sign-in service, not served by any registry): it only lets the phone-number sign-in run; no code is sent or checked.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs the credential's phone number in at once. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = new FirebaseUser(((PhoneAuthCredential) credential).phoneNumber);
        return Tasks.forResult(() -> user);
    }
}
