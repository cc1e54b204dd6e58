// Stand-in for the Pangle (bytedance) SDK bridge: a call by method id with its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    Object call(int methodId, ValueSet valueSet, Class cls);

    ValueSet values();
}
