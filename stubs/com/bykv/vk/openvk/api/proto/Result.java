// Stand-in for the Pangle (bytedance) SDK bridge's call result.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
