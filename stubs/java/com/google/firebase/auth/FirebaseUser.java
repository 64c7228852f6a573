// Stand-in for Firebase Auth (a sign-in service, not served by any registry): it only lets the phone-number sign-in run; no code is sent or checked.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
