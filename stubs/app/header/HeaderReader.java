// Stand-in for the bundled Kotlin-metadata reader's class header being read.
package app.header;

public class HeaderReader {
    public HeaderKind kind;
    public int[] metadataVersion;
    public String extraString;
    public int extraInt;
}
