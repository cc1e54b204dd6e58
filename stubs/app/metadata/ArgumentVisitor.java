// Stand-in for the bundled Kotlin-metadata reader's annotation argument visitor.
package app.metadata;

import app.constants.ClassLiteral;
import app.naming.ClassIdentifier;
import app.naming.SimpleName;

public interface ArgumentVisitor {
    void onPropertyValue(SimpleName name, Object value);

    void onPropertyUpdated(SimpleName name, ClassLiteral value);

    void onAttributeChanged(SimpleName name, ClassIdentifier enumClass, SimpleName entry);

    ArgumentVisitor lookupPropertyFor(ClassIdentifier classId, SimpleName name);

    ArrayVisitor onArrayProperty(SimpleName name);
}
