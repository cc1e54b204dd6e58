// Bundled reflection-library role (Kotlin package fragment provider): collects the fragments of a package.
package descriptors;

import java.util.Collection;

public interface FragmentProvider {
    void collectPackageFragments(String packagePath, Collection<PackageFragment> out);
}
