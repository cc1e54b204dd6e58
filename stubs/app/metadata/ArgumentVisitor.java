// Stand-in for the bundled Kotlin-metadata reader's annotation argument visitor.
package app.metadata;

import app.constants.ClassLiteral;
import app.naming.ClassIdentifier;
import names.Name;

public interface ArgumentVisitor {
    void onPropertyValue(Name name, Object value);

    void onPropertyUpdated(Name name, ClassLiteral value);

    void onAttributeChanged(Name name, ClassIdentifier enumClass, Name entry);

    ArgumentVisitor lookupPropertyFor(ClassIdentifier classId, Name name);

    ArrayVisitor onArrayProperty(Name name);
}
