// Bundled reflection-library role (Kotlin deserialization): the serialized data of one class.
package deserialization;

public class ClassDataEntry {
}
