package app.types;

import com.vivoad.AdSdkCompat;

/**
 * 类型基类
 */
public abstract class TypeBase extends AdSdkCompat{
}
