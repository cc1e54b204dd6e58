// Bundled native-library loader role (ReLinker's located library): the APK zip and the entry found in it.
package holder;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DataHolder {
    public final int kind;
    public final boolean flag;
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public DataHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
