// Stands for kotlin-reflect's JavaMember (a Java method of a lazy scope).
package javamodel;

public interface JavaMember {
}
