// Stands for kotlin-reflect's JavaMethod (the Java model a lazy member scope indexes).
package javamodel;

public interface JavaMethod {
    names.Name getName();
}
