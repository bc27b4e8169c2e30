package com.google.firebase.database;

/**
 * Stand-in for com.google.firebase.database.ValueEventListener.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
