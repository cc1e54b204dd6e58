// Stands for kotlinx-serialization's SerialModuleImpl: f tells whether it has polymorphic default serializers.
package serialization;

public abstract class SerialModuleImpl extends SerializersModule {
    public boolean f;
}
