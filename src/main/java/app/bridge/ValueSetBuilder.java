/*
 * Collects typed values in a SparseArray and wraps them, with an optional fallback set, into a
 * FallbackValueSet. The static factories choose the initial capacity or the fallback, and the put
 * methods store boxed values under int keys. build() can be called repeatedly, and every set it
 * returns shares this builder's array.
 */
package app.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 创建model
 */
public final class ValueSetBuilder {
    public final SparseArray values;
    public ValueSet fallback;
    public static final FallbackValueSet EMPTY_SET;
    public static final DefaultValueBridge DEFAULT_BRIDGE;

    static {
        // A zero-capacity builder with no fallback, so EMPTY_SET has no keys and every getter
        // returns its default.
        EMPTY_SET = ValueSetBuilder.withCapacity(0).build();
        DEFAULT_BRIDGE = new DefaultValueBridge();
    }

    public final void putObject(int key, Object value) {
        // A put replaces any earlier value under the same key.
        this.values.put(key, value);
    }

    public final void putBoolean(int key, boolean value) {
        this.values.put(key, value);
    }

    public final void putInt(int key, int value) {
        this.values.put(key, value);
    }

    public final void putLong(int key, long value) {
        this.values.put(key, value);
    }

    public final void putFloat(int key, float value) {
        this.values.put(key, value);
    }

    public final void putString(int key, String value) {
        this.values.put(key, value);
    }

    public static final ValueSetBuilder withCapacity(int capacity) {
        return new ValueSetBuilder(new SparseArray(capacity));
    }

    public ValueSetBuilder(SparseArray values, ValueSet fallback) {
        this.values = values;
        this.fallback = fallback;
    }

    /**
     * Leaves fallback null, so built sets have nothing to fall back to unless the field is set
     * first.
     */
    public ValueSetBuilder(SparseArray values) {
        this.values = values;
    }

    public static final ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray());
    }
    public static final ValueSetBuilder withFallback(ValueSet valueSet) {
        return new ValueSetBuilder(new SparseArray(), valueSet);
    }
    public final FallbackValueSet build() {
        return new FallbackValueSet(this.values, this.fallback);
    }

}
