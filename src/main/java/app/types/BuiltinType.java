/*
 * Declares one constant for each primitive kind plus UNIT, each created once in the static
 * initializer. The class adds no fields, so the constants differ only in which instance each one
 * is.
 */
package app.types;

/**
 * 内置类型
 *
 */
public final class BuiltinType extends TypeBase{
    public static final BuiltinType BOOLEAN;
    public static final BuiltinType BYTE;
    public static final BuiltinType CHAR;
    public static final BuiltinType DOUBLE;
    public static final BuiltinType FLOAT;
    public static final BuiltinType INT;
    public static final BuiltinType LONG;
    public static final BuiltinType SHORT;
    public static final BuiltinType UNIT;
    static {
        BOOLEAN = new BuiltinType();
        BYTE = new BuiltinType();
        CHAR = new BuiltinType();
        DOUBLE = new BuiltinType();
        FLOAT = new BuiltinType();
        INT = new BuiltinType();
        LONG = new BuiltinType();
        SHORT = new BuiltinType();
        UNIT = new BuiltinType();
    }
}
