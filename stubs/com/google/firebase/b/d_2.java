package com.google.firebase.b;

import com.google.android.gms.e.g;

/**
 * Stand-in for com.google.firebase.database.DatabaseReference (garbled name d_2): a path in the
 * stand-in database.
 */
public class d_2 {

    private final f_2 database;
    private final String path;

    d_2(f_2 database, String path) {
        this.database = database;
        this.path = f_2.normalize(path);
    }

    /** child(String) */
    public d_2 a(String pathString) {
        return new d_2(database, path + "/" + pathString);
    }

    /** push(): a child under a new unique, time-ordered key. */
    public d_2 a() {
        return a(database.pushKey());
    }

    /** setValue(Object): null removes the node. */
    public g<Void> a(Object value) {
        database.set(path, value);
        return new g<>(true);
    }

    /** addValueEventListener(ValueEventListener) */
    public n a(n listener) {
        database.listen(path, listener);
        return listener;
    }

    /** keepSynced(boolean): the stand-in has nothing to sync. */
    public void a(boolean keepSynced) {
    }
}
