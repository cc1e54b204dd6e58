// Stand-in for the bundled Kotlin-reflection package fragment of Java classes.
package app.packages;

import app.descriptors.MemberResolver;

public class PackageFragment {
    public static final Object[] delegatedProperties = new Object[1];

    public Object binaryClasses;
    public Context context;

    public static class Context {
        public MemberResolver memberResolver;
    }
}
