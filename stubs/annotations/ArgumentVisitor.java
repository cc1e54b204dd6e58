// Bundled reflection-library role (Kotlin class-file reader): visits the arguments of one annotation.
package annotations;

import app.constants.ClassLiteral;
import naming.ClassIdentifier;
import names.Name;

public interface ArgumentVisitor {
    void visitEnd();

    void visitValue(Name name, Object value);

    void visitEnumEntry(Name name, ClassIdentifier classId, Name entryName);

    ArgumentVisitor visitAnnotation(ClassIdentifier classId, Name name);

    ArrayArgumentVisitor visitArray(Name name);

    void visitClassLiteral(Name name, ClassLiteral value);
}
