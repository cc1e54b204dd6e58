// Stand-in for the bundled Kotlin-reflection resolver of Java classes in a package.
package app.descriptors;

import names.Name;
import app.reflect.JavaClassWrapper;

public interface MemberResolver {
    ClassDescriptor resolveClass(Name name, JavaClassWrapper javaClass);
}
