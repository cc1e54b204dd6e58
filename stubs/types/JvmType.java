// Stands for kotlin-reflect's JvmType: a type in JVM signature terms.
package types;

public abstract class JvmType {
}
