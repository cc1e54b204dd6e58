// Stands for kotlin-reflect's JavaClass: the methods, fields and inner classes a member scope indexes.
package javamodel;

import java.util.Collection;

public interface JavaClass {
    Collection<JavaMethod> getMethods();

    Collection<JavaField> getFields();

    Collection<JavaClassifier> getInnerClasses();
}
