package com.google.firebase.b;

/**
 * Stand-in for com.google.firebase.database.DatabaseError (garbled name b_2). The in-memory store
 * never cancels a listener, so none is ever made.
 */
public class b_2 {
}
