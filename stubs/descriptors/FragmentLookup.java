// Bundled reflection-library role (Kotlin package fragment lookup): the fragments a provider holds for a package.
package descriptors;

import app.naming.ClassIdentifier;
import app.packages.PackageFragment;
import app.provider.PackageProvider;

import java.util.ArrayList;

public final class FragmentLookup {
    public static ArrayList<PackageFragment> packageFragments(PackageProvider provider, ClassIdentifier packageName) {
        return new ArrayList<>(provider.getPackages(packageName));
    }
}
