// Stands for kotlinx-serialization's SerialModuleImpl: f tells whether it has polymorphic default serializers.
package q7;

public abstract class d extends e_2 {
    public boolean f;
}
