// Stands for kotlin-reflect's JavaField (the Java model a lazy member scope indexes).
package javamodel;

public interface JavaField extends members.SecondaryEntry {
    names.Name getName();
}
