/*
 * Four fixed container markers, list, map, set and iterable, each a single instance created in the
 * static initializer with no fields of its own.
 */
package app.types;

/**
 * 容器类型
 *
 */
public final class ContainerType extends ContainerTypeBase{
    public static final ContainerType LIST;
    public static final ContainerType MAP;
    public static final ContainerType SET;
    public static final ContainerType ITERABLE;
    static {
        LIST = new ContainerType();
        MAP = new ContainerType();
        SET = new ContainerType();
        ITERABLE = new ContainerType();
    }
}
