package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's DatabaseReference: a path in the in-memory tree of {@link FirebaseDatabase}.
 * A value set on a child is told to the listeners of its parent's children at once, on the caller's thread.
 */
public class DatabaseReference {
    private static long lastPushKey;
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /** A new child with a unique key that sorts after the ones pushed before. */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            lastPushKey = Math.max(lastPushKey + 1, System.currentTimeMillis());
            return child("m" + lastPushKey);
        }
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object value) {
        int slash = path.lastIndexOf('/');
        String parent = path.substring(0, Math.max(slash, 0));
        Map<String, Object> children = database.nodes.get(parent);
        if (children == null) database.nodes.put(parent, children = new LinkedHashMap<>());
        children.put(getKey(), value);
        ArrayList<ChildEventListener> listeners = new ArrayList<>();
        if (database.listeners.containsKey(parent)) listeners.addAll(database.listeners.get(parent));
        for (ChildEventListener listener : listeners) listener.onChildAdded(new DataSnapshot(getKey(), value), null);
    }

    /** Tells the listener of each child already here, then of each one added later. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        if (!database.listeners.containsKey(path)) database.listeners.put(path, new ArrayList<>());
        database.listeners.get(path).add(listener);
        Map<String, Object> children = database.nodes.get(path);
        if (children != null) {
            for (Map.Entry<String, Object> child : new ArrayList<>(children.entrySet())) {
                listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), null);
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        if (database.listeners.containsKey(path)) database.listeners.get(path).remove(listener);
    }
}
