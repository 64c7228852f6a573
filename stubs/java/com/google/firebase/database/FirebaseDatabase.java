package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database (not served by a registry): one in-memory tree per
 * process, holding what the app writes. Only the members the app calls.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Each node's children by key, in the order they were written, and the listeners of each path. */
    final Map<String, Map<String, Object>> nodes = new LinkedHashMap<>();
    final Map<String, java.util.List<ChildEventListener>> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
