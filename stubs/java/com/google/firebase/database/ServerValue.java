package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Firebase's ServerValue: the placeholder a value written as the server's time is given as. */
public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
