// Stands for kotlin-reflect's KClassImpl data: the Java class it describes is d_3.
package s4;

public class z_2 {
    public final Class<?> d_3;

    public z_2(Class<?> jClass) {
        this.d_3 = jClass;
    }
}
