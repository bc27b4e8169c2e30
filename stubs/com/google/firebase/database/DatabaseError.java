package com.google.firebase.database;

/**
 * Stand-in for com.google.firebase.database.DatabaseError. The in-memory store
 * never cancels a listener, so none is ever made.
 */
public class DatabaseError {
}
