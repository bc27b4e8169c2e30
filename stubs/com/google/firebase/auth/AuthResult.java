package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthResult: only the type of the
 * sign-in task.
 */
public interface AuthResult {
}
