// Bundled cache role: a type that owns cached metadata.
package meta;

public interface MetadataOwner {
}
