// Stand-in for the bundled Kotlin-reflection class descriptor.
package app.descriptors;

public interface ClassDescriptor {
    MemberScope getInnerScope();
}
