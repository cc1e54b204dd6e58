package app.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 失败回复
 */
public final class DefaultValueBridge implements Bridge {

    /**
     * Answers any call with the zero of the requested number class, false for the boolean classes,
     * and null for any class not listed.
     */
    @Override
    public final Object call(int methodId, ValueSet valueSet, Class cls) {
        if (cls == boolean.class || cls == Boolean.class) {
            return false;
        } else if (cls == int.class || cls == Integer.class) {
            return 0;
        } else if (cls == long.class || cls == Long.class) {
            return 0L;
        } else if (cls == double.class || cls == Double.class) {
            return 0D;
        } else if (cls == float.class || cls == Float.class) {
            return 0F;
        } else {
            return null;

        }
    }

    /**
     * Shared empty set with no fallback.
     */
    @Override public final ValueSet values() {
        return ValueSetBuilder.EMPTY_SET;
    }

}
