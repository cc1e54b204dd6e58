// Stand-in for the bundled Kotlin-reflection package fragment provider.
package app.provider;

import app.naming.ClassIdentifier;
import app.packages.PackageFragment;

import java.util.Collection;

public interface PackageProvider {
    Collection<PackageFragment> getPackages(ClassIdentifier packageName);
}
