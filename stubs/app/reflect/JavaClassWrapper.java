// Stand-in for the bundled Kotlin-reflection wrapper of a Java class.
package app.reflect;

import app.naming.ClassIdentifier;

public final class JavaClassWrapper {
    public final Class<?> reflectClass;

    public JavaClassWrapper(Class<?> reflectClass) {
        this.reflectClass = reflectClass;
    }

    public ClassIdentifier getQualifiedName() {
        return new ClassIdentifier(reflectClass.getName());
    }
}
