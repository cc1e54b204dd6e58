// Stands for kotlin-reflect's BuiltinMethodsWithDifferentJvmName: b() tells whether a name is one of them.
package h5;

public final class f_2 {
    private f_2() {
    }

    public static boolean b(names.Name name) {
        return false;
    }
}
