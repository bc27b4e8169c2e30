package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.firebase.database.DatabaseReference: a path in the
 * stand-in database.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = FirebaseDatabase.normalize(path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** A child under a new unique, time-ordered key. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** Null removes the node. */
    public Task<Void> setValue(Object value) {
        database.set(path, value);
        return new Task<>(true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** The stand-in has nothing to sync. */
    public void keepSynced(boolean keepSynced) {
    }
}
