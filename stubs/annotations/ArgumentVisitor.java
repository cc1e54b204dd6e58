// Bundled reflection-library role (Kotlin class-file reader): visits the arguments of one annotation.
package annotations;

import constants.ClassLiteral;
import naming.ClassIdentifier;
import naming.SimpleName;

public interface ArgumentVisitor {
    void visitEnd();

    void visitValue(SimpleName name, Object value);

    void visitEnumEntry(SimpleName name, ClassIdentifier classId, SimpleName entryName);

    ArgumentVisitor visitAnnotation(ClassIdentifier classId, SimpleName name);

    ArrayArgumentVisitor visitArray(SimpleName name);

    void visitClassLiteral(SimpleName name, ClassLiteral value);
}
