package com.google.android.gms.common.api;

/**
 * Stand-in for com.google.android.gms.common.api.Api: names an API that a GoogleApiClient adds.
 */
public final class Api<O> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
