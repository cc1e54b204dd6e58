// Bundled reflection-library role (Kotlin deserialized package fragment): a fragment read from class metadata.
package fragments;

import app.packages.PackageFragment;
import deserialization.ClassDataLookup;

public class DeserializedFragment extends PackageFragment {
    public final ClassDataLookup classDataLookup;

    public DeserializedFragment(ClassDataLookup classDataLookup) {
        this.classDataLookup = classDataLookup;
    }
}
