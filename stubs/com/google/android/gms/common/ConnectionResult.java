package com.google.android.gms.common;

/**
 * Stand-in for com.google.android.gms.common.ConnectionResult. The stand-in
 * client never fails to connect, so none is ever made.
 */
public class ConnectionResult {
}
