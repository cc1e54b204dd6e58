// Stands for the expression library's named constants, looked up by lower-case name in BY_NAME.
package kinds;

import java.util.HashMap;

public enum Constant implements TokenType {
    TRUE("true", Boolean.TRUE), FALSE("false", Boolean.FALSE), NULL("null", null);

    public static final HashMap<String, Constant> BY_NAME = new HashMap<>();

    static {
        for (Constant constant : values()) {
            BY_NAME.put(constant.name, constant);
        }
    }

    public final String name;
    public final Object value;

    Constant(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
