// Stands for kotlin-reflect's BuiltinMethodsWithDifferentJvmName: b() tells whether a name is one of them.
package builtins;

public final class BuiltinMethodsWithDifferentJvmName {
    private BuiltinMethodsWithDifferentJvmName() {
    }

    public static boolean b(names.Name name) {
        return false;
    }
}
