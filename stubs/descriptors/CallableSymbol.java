// Bundled reflection-library role (Kotlin descriptors): a callable member.
package descriptors;

public interface CallableSymbol {
}
