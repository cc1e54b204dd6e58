// Stand-in for the bundled Kotlin-reflection member scope of a class.
package app.descriptors;

import app.lookup.LookupSource;
import names.Name;

public interface MemberScope {
    Object findClassifier(Name name, LookupSource source);
}
