// Stands for kotlin-reflect's JavaResolverComponents: the storage manager the lazy values use.
package k5;

public final class a_2 {
    public final n6.l_2 a;

    public a_2(n6.l_2 storageManager) {
        this.a = storageManager;
    }
}
