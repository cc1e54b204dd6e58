package app.types;

import com.vivoad.AdSdkCompat;

/**
 * 类型描述符
 */
public interface TypeDescriptor {
    /**
     * 参数数量
     */
    int getArgumentCount();

    /**
     * 返回指定位置的参数
     */
    TypeDescriptor getArgument(int index);

    /**
     * 返回指定位置的参数名称
     */
    String getArgumentName(int index);

    /**
     * 指定位置的参数是否可为空
     */
    boolean isArgumentNullable(int index);

    /**
     * 拥有者类型
     */
    AdSdkCompat getOwnerType();

    /**
     * 类型名字
     */
    String getTypeName();

    /**
     * 是否为内联类型
     */
    boolean isInline();

    /**
     * 是否标记为可空
     */
    boolean isMarkedNullable();
}
