package com.google.firebase.b;

/**
 * Stand-in for com.google.firebase.database.ValueEventListener (garbled name n).
 */
public interface n {

    void onDataChange(a_2 dataSnapshot);

    void onCancelled(b_2 databaseError);
}
