// Stands for kotlin-reflect's JavaClassifier (the Java model a lazy member scope indexes).
package javamodel;

public interface JavaClassifier extends members.PrimaryEntry {
    names.Name getName();
}
