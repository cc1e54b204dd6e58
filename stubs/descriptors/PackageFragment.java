// Bundled reflection-library role (Kotlin descriptors): one fragment of a package.
package descriptors;

public interface PackageFragment {
}
