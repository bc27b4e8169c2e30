package com.google.firebase.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.database.DataSnapshot (garbled name a_2): the value of one node
 * of the stand-in database at the time of the event.
 */
public class a_2 {

    private final String key;
    private final Object value;

    a_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** getChildren(): the child snapshots in key order. */
    public Iterable<a_2> c() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new a_2((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** getValue(Class): the value as String, Long, Double, Boolean, Map or a plain object. */
    public <T> T a(Class<T> valueType) {
        return f_2.convert(value, valueType);
    }
}
