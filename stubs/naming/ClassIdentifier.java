// Bundled reflection-library role (Kotlin ClassId): a class named by its package and relative name.
package naming;

public final class ClassIdentifier {
    public final String packagePath;
    public final String relativeName;

    public ClassIdentifier(String packagePath, String relativeName) {
        this.packagePath = packagePath;
        this.relativeName = relativeName;
    }

    public String packagePath() {
        return packagePath;
    }
}
