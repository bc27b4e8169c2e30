package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.AppContext;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Stand-in for com.google.firebase.database.FirebaseDatabase: one tree of values
 * kept in memory per running Application (maps in key order, leaves String, Long, Double, Boolean),
 * saved as JSON to "firebase_database.json" in the app's files folder once persistence is enabled,
 * and read back from there when the store is made at the next start. No server.
 */
public class FirebaseDatabase {

    private static final Map<Context, FirebaseDatabase> instances = new WeakHashMap<>();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Firebase's key order: integer keys first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (x, y) -> {
        Integer a = asInt(x);
        Integer b = asInt(y);
        if (a != null && b != null) {
            return a.compareTo(b);
        }
        if (a != null || b != null) {
            return a != null ? -1 : 1;
        }
        return x.compareTo(y);
    };

    private final File file;
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();
    private final Random random = new Random();
    private final int[] lastRandom = new int[12];
    private long lastPushTime;
    private boolean persistenceEnabled;
    private Object root;

    private FirebaseDatabase(Context context) {
        file = new File(context.getFilesDir(), "firebase_database.json");
        // The saved file is read even when persistence is never enabled, whereas Firebase reads no
        // disk cache unless persistence was turned on.
        root = load();
    }

    /** The store of the running Application. */
    public static synchronized FirebaseDatabase getInstance() {
        Context application = AppContext.get();
        FirebaseDatabase database = instances.get(application);
        if (database == null) {
            database = new FirebaseDatabase(application);
            instances.put(application, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** From now on every change is written to the file. */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        // Firebase throws when this is called after the instance was first used; here it may be
        // switched at any time, and enabling writes the whole tree at once.
        persistenceEnabled = enabled;
        if (enabled) {
            save();
        }
    }

    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    synchronized void set(String path, Object value) {
        root = put(root, segments(path), 0, toTree(value));
        if (persistenceEnabled) {
            save();
        }
        for (Map.Entry<String, ValueEventListener> listener : listeners) {
            String at = listener.getKey();
            if (at.isEmpty() || path.isEmpty() || at.equals(path)
                    || at.startsWith(path + "/") || path.startsWith(at + "/")) {
                deliver(at, listener.getValue());
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        deliver(path, listener);
    }

    /** Posts the node's current value to the listener on the main thread. */
    private void deliver(String path, ValueEventListener listener) {
        Object value = root;
        String[] keys = segments(path);
        for (String key : keys) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(keys.length == 0 ? null : keys[keys.length - 1], value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** Copies the maps along the path, so the trees that snapshots hold never change. */
    private static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            map.putAll(asTree(node));
        }
        Object child = put(map.get(keys[index]), keys, index + 1, value);
        if (child == null) {
            map.remove(keys[index]);
        } else {
            map.put(keys[index], child);
        }
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asTree(Object node) {
        return (Map<String, Object>) node;
    }

    static String normalize(String path) {
        StringBuilder builder = new StringBuilder();
        for (String key : segments(path)) {
            builder.append(builder.length() == 0 ? "" : "/").append(key);
        }
        return builder.toString();
    }

    private static String[] segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** What setValue stores: leaves as they are, maps, lists and plain objects as maps. */
    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putChild(map, String.valueOf(entry.getKey()), entry.getValue());
                }
            } else if (value instanceof List) {
                int index = 0;
                for (Object item : (List<?>) value) {
                    putChild(map, String.valueOf(index++), item);
                }
            } else {
                // Getters and public fields are read with no regard to @Exclude or @PropertyName,
                // which Firebase's mapper honours.
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                            || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class) {
                        continue;
                    }
                    String property = null;
                    if (name.startsWith("get") && name.length() > 3) {
                        property = name.substring(3);
                    } else if (name.startsWith("is") && name.length() > 2
                            && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                        property = name.substring(2);
                    }
                    if (property != null) {
                        putChild(map, Character.toLowerCase(property.charAt(0)) + property.substring(1),
                                method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        putChild(map, field.getName(), field.get(value));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + value.getClass().getName(), e);
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            map.put(key, child);
        }
    }

    /** What getValue(Class) returns for a stored value. */
    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        type = (Class<T>) box(type);
        if (value instanceof Map) {
            // Always a map here, also for the keys 0, 1, 2 that a stored list gives; Firebase
            // returns a List for such array-like data.
            if (type == Object.class || type == Map.class || type == HashMap.class) {
                Map<String, Object> copy = new HashMap<>();
                for (Map.Entry<String, Object> entry : asTree(value).entrySet()) {
                    copy.put(entry.getKey(), convert(entry.getValue(), Object.class));
                }
                return (T) copy;
            }
            return toObject(asTree(value), type);
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Integer.class) {
                // intValue wraps a long out of int range, so 2147483648 becomes -2147483648;
                // Firebase throws for such a value.
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (type == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        throw new IllegalStateException("Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getName());
    }

    /** A plain object: no-argument constructor, then public setters or public fields by key. */
    private static <T> T toObject(Map<String, Object> values, Class<T> type) {
        try {
            T object = type.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String key = entry.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                boolean done = false;
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        method.invoke(object, convert(entry.getValue(), method.getParameterTypes()[0]));
                        done = true;
                        break;
                    }
                }
                if (!done) {
                    try {
                        Field field = type.getField(key);
                        field.set(object, convert(entry.getValue(), field.getType()));
                    } catch (NoSuchFieldException e) {
                        // Firebase also ignores keys the class has no property for.
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + type.getName() + " from stored values", e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (type == long.class) {
            return Long.class;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type;
    }

    private void save() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            writer.write(new JSONObject().put("root", toJson(root)).toString());
        } catch (Exception e) {
            Log.w("FirebaseDatabase", "Cannot save " + file, e);
        }
    }

    private Object load() {
        if (!file.exists()) {
            return null;
        }
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            return fromJson(new JSONObject(scanner.useDelimiter("\\A").next()).opt("root"));
        } catch (Exception e) {
            Log.w("FirebaseDatabase", "Cannot read " + file, e);
            return null;
        }
    }

    private static Object toJson(Object node) throws Exception {
        if (node == null) {
            return JSONObject.NULL;
        }
        if (!(node instanceof Map)) {
            return node;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : asTree(node).entrySet()) {
            json.put(entry.getKey(), toJson(entry.getValue()));
        }
        return json;
    }

    private static Object fromJson(Object json) {
        if (json instanceof JSONObject) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object child = fromJson(((JSONObject) json).opt(key));
                if (child != null) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json;
    }
}
