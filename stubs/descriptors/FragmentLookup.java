// Bundled reflection-library role (Kotlin package fragment lookup): the fragments a provider holds for a package.
package descriptors;

import java.util.ArrayList;

public final class FragmentLookup {
    public static ArrayList<PackageFragment> packageFragments(FragmentProvider provider, String packagePath) {
        ArrayList<PackageFragment> fragments = new ArrayList<>();
        provider.collectPackageFragments(packagePath, fragments);
        return fragments;
    }
}
