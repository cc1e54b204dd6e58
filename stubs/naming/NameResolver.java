// Stands for kotlin-reflect's fq-name resolver: resolves a declaration to its name.
package naming;

import decl.Declaration;

public final class NameResolver {
    private NameResolver() {
    }

    public static Resolved resolve(Declaration declaration) {
        return new Resolved(declaration.getName().b());
    }

    /** A resolved name; value() is its text. */
    public static final class Resolved {
        private final String value;

        public Resolved(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
