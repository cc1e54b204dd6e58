// Stand-in for the bundled Kotlin-reflection member scope of a class.
package app.descriptors;

import app.lookup.LookupSource;
import app.naming.SimpleName;

public interface MemberScope {
    Object findClassifier(SimpleName name, LookupSource source);
}
