// Stands for kotlin-reflect's KotlinBuiltIns: the built-in types of one module.
package builtins;

import types.KotlinType;

public abstract class KotlinBuiltIns {
    public abstract KotlinType getNothingType();
}
