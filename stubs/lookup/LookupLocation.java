// Stands for kotlin-reflect's NoLookupLocation: why a member lookup is made.
package lookup;

public enum LookupLocation {
    WHEN_GET_SUPER_MEMBERS,
    FROM_BUILTINS,
    FROM_JAVA_LOADER
}
