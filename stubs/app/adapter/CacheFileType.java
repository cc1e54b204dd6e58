// Stand-in for the bundled animation loader's network-cache file type (extension of a cached file).
package app.adapter;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
