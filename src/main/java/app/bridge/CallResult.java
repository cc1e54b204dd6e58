/*
 * Mutable result holder exposed through the Result interface. createDefault gives a failed result
 * with code -1 and no message or values, and copy builds a new holder carrying the same fields.
 */
package app.bridge;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 响应体
 */
public final class CallResult implements Result {
    public boolean success;
    public int code;
    public String message;
    public ValueSet values;

    public static final CallResult createDefault() {
        var result = new CallResult();
        result.success = false;
        result.code = -1;
        result.message = null;
        result.values = null;
        return result;
    }

    public CallResult copy() {
        CallResult result = this;
        var valueSet = (FallbackValueSet) result.values;
        var copied = new CallResult();
        copied.success = result.success;
        copied.code = result.code;
        copied.message = result.message;
        // The copy shares the same value set object rather than duplicating it, and a null set is
        // replaced by a new empty one, so a copy's values() is never null.
        copied.values = valueSet != null ? valueSet : ValueSetBuilder.create().build();
        return copied;
    }

    @Override
    public final boolean isSuccess() {
        return success;
    }

    @Override
    public final int code() {
        return code;
    }

    @Override
    public final String message() {
        return message;
    }

    @Override
    public final ValueSet values() {
        return values;
    }
}
