// Bundled reflection-library role (Kotlin class data finder): finds a class's serialized data by its id.
package deserialization;

import app.naming.ClassIdentifier;

public interface ClassDataLookup {
    ClassDataEntry lookup(ClassIdentifier classId);
}
