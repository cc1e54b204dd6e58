// Stands for kotlin-reflect's DescriptorKindFilter: m accepts every kind.
package scopes;

public final class DescriptorKindFilter {
    public static final DescriptorKindFilter m = new DescriptorKindFilter();
}
