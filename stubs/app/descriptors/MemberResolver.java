// Stand-in for the bundled Kotlin-reflection resolver of Java classes in a package.
package app.descriptors;

import app.naming.SimpleName;
import app.reflect.JavaClassWrapper;

public interface MemberResolver {
    ClassDescriptor resolveClass(SimpleName name, JavaClassWrapper javaClass);
}
