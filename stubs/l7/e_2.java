// Stands for kotlinx-serialization's PolymorphicSerializer: serializes any subclass of its base class.
package l7;

public final class e_2 implements c {
    public final Object baseClass;

    public e_2(Object baseClass) {
        this.baseClass = baseClass;
    }
}
