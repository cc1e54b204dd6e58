// Stands for kotlin-reflect's DescriptorKindFilter: m accepts every kind.
package h6;

public final class f_2 {
    public static final f_2 m = new f_2();
}
