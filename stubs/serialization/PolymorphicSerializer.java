// Stands for kotlinx-serialization's PolymorphicSerializer: serializes any subclass of its base class.
package serialization;

public final class PolymorphicSerializer implements KSerializer {
    public final Object baseClass;

    public PolymorphicSerializer(Object baseClass) {
        this.baseClass = baseClass;
    }
}
