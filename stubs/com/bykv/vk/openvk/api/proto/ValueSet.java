// Stand-in for the Pangle (bytedance) SDK bridge's typed value set, keyed by int.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    Object objectValue(int key, Class type);

    Object[] arrayValue(int key, Class type);

    Set keys();

    boolean containsKey(int key);

    int intValue(int key);

    int intValue(int key, int defaultValue);

    double doubleValue(int key);

    long longValue(int key);

    long longValue(int key, long defaultValue);

    float floatValue(int key);

    float floatValue(int key, float defaultValue);

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean defaultValue);

    String stringValue(int key);

    String stringValue(int key, String defaultValue);

    boolean isEmpty();

    int size();
}
