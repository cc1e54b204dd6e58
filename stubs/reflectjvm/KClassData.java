// Stands for kotlin-reflect's KClassImpl data: the Java class it describes is jClass.
package reflectjvm;

public class KClassData {
    public final Class<?> jClass;

    public KClassData(Class<?> jClass) {
        this.jClass = jClass;
    }
}
