/*
 * File filter that accepts only directories; every mode value, including values other than 0 and
 * 1, gives the same result.
 */
package app.dorneren.launch;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    public final int mode;

    public DirectoryFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File pathname) {
        return switch (mode) {
            case 0 -> pathname.isDirectory();
            case 1 -> pathname.isDirectory();
            default -> pathname.isDirectory();
        };
    }
}
