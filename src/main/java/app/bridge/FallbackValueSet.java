/*
 * Read-only view over a SparseArray of values that falls back to a second ValueSet for keys it
 * lacks. Each typed getter looks the key up locally first, and only a missing key goes to the
 * fallback. A local value of the wrong type yields the default without consulting the fallback. A
 * stored ValueGetter is unwrapped by calling get() on every read. keys() merges both layers and
 * records their count, which size() and isEmpty() then reuse.
 */
package app.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

/**
 * value包
 */
public final class FallbackValueSet implements ValueSet {
    /**
     * This is the array handed over by the builder, not a copy, so puts made on that builder after
     * build() are visible here.
     */
    public final SparseArray values;
    public final ValueSet fallback;
    /**
     * -1 means not yet counted; each keys() call overwrites it.
     */
    public int cachedSize = -1;

    public FallbackValueSet(SparseArray values, ValueSet valueSet) {
        this.values = values;
        this.fallback = valueSet;
    }

    @Override
    public final Object objectValue(int key, Class type) {
        var object = values.get(key);
        // SparseArray.get returns null both for an absent key and for a key mapped to null, so
        // both cases reach the fallback.
        if (object == null) {
            return fallback != null ? fallback.objectValue(key, type) : null;
        } else if (object instanceof ValueGetter) {
            object = ((ValueGetter) object).get();
        }

        // The type check applies to the unwrapped value: a getter returning a String, read with
        // Integer.class, gives null.
        return type.isInstance(object) ? object : null;
    }

    @Override
    public final Object[] arrayValue(int key, Class type) {
        var object = values.get(key);
        if (object == null) {
            return fallback != null ? fallback.arrayValue(key, type) : null;
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            var clazz = object != null ? object.getClass() : Object.class;
            // Only object arrays with a fitting component type pass. A String[] read with
            // Object.class is returned, but an int[] is rejected because Object is not assignable
            // from int.class.
            return clazz.isArray() && type.isAssignableFrom(clazz.getComponentType()) ? (Object[]) object : null;
        }
    }

    @Override
    public final Set keys() {
        SparseArray<?> sparse = values;
        int length = sparse.size();
        var set = new HashSet<>();
        for (int i = 0; i < length; i++) {
            set.add(sparse.keyAt(i));
        }
        if (this.fallback != null) {
            // A key present in both layers is counted once because the set deduplicates: local
            // keys {1,2} over fallback keys {2,3} give three keys.
            set.addAll(this.fallback.keys());
        }

        this.cachedSize = set.size();
        return set;
    }

    @Override
    public final boolean containsKey(int key) {
        // indexOfKey reports a key stored with a null value as present, even though the getters
        // treat that key as missing.
        boolean contained = values.indexOfKey(key) >= 0;
        if (!contained) {
            return fallback != null && fallback.containsKey(key);
        }
        return contained;
    }

    @Override
    public final int intValue(int key) {
        return intValue(key, 0);
    }

    @Override
    public final int intValue(int key, int defaultValue) {
        var object = values.get(key);
        if (object == null) {
            return fallback == null ? defaultValue : fallback.intValue(key, defaultValue);
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            // Only an Integer matches: a stored Long 5L read here gives defaultValue, not 5.
            return object instanceof Integer ? ((Integer) object).intValue() : defaultValue;
        }
    }

    @Override
    public final double doubleValue(int key) {
        var object = values.get(key);
        if (object == null) {
            // This getter has no default-value overload, so an absent key with no fallback yields
            // 0.0.
            return fallback != null ? fallback.doubleValue(key) : 0D;
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Double ? ((Double) object).doubleValue() : 0D;
        }
    }

    @Override
    public final long longValue(int key) {
        return longValue(key, 0L);
    }

    @Override
    public final long longValue(int key, long defaultValue) {
        var object = values.get(key);
        if (object == null) {
            return fallback == null ? defaultValue : fallback.longValue(key, defaultValue);
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Long ? ((Long) object).longValue() : defaultValue;
        }
    }

    @Override
    public final float floatValue(int key) {
        return floatValue(key, 0F);
    }

    @Override
    public final float floatValue(int key, float defaultValue) {
        var object = values.get(key);
        if (object == null) {
            return fallback == null ? defaultValue : fallback.floatValue(key, defaultValue);
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }

            return object instanceof Float ? ((Float) object).floatValue() : defaultValue;
        }
    }

    @Override
    public final boolean booleanValue(int methodId) {
        return booleanValue(methodId, false);
    }

    @Override
    public final boolean booleanValue(int methodId, boolean defaultValue) {
        var object = values.get(methodId);
        if (object == null) {
            return fallback == null ? defaultValue : fallback.booleanValue(methodId, defaultValue);
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Boolean ? ((Boolean) object).booleanValue() : defaultValue;
        }
    }

    @Override
    public final String stringValue(int key) {
        return stringValue(key, null);
    }

    @Override
    public final String stringValue(int methodId, String defaultValue) {
        var object = values.get(methodId);
        if (object == null) {
            return fallback == null ? defaultValue : fallback.stringValue(methodId, defaultValue);
        } else {
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof String ? (object).toString() : defaultValue;
        }
    }

    @Override
    public final boolean isEmpty() {
        return size() <= 0;
    }

    @Override
    public final int size() {
        if (this.cachedSize < 0) {
            // Later calls reuse the count from the most recent keys() call instead of counting
            // again.
            keys();
            return this.cachedSize;
        } else {
            return this.cachedSize;
        }
    }

}
