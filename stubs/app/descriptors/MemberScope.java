// Stand-in for the bundled Kotlin-reflection member scope of a class.
package app.descriptors;

import lookup.LookupLocation;
import names.Name;

public interface MemberScope {
    Object findClassifier(Name name, LookupLocation source);
}
