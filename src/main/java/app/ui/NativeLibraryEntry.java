package app.ui;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A native library found inside an APK: the open APK and the library's entry in it (the
 * ZipFileInZipEntry pair of ReLinker's installer, which has no public class). The int and
 * boolean are the shrinker's class number and flag.
 */
public final class NativeLibraryEntry {
    public ZipFile zipFile;
    public ZipEntry entry;

    public NativeLibraryEntry(int id, boolean flag) {
    }
}
