// Stand-in for Firebase Auth (a sign-in service, not served by any registry): it only lets the phone-number sign-in run; no code is sent or checked.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(message);
    }
}
