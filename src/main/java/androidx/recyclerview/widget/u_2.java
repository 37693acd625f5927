package androidx.recyclerview.widget;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A native library found inside an APK: the open APK and the library's entry in it (the
 * ZipFileInZipEntry pair of ReLinker's installer, which has no public class; the shrinker gave
 * it this merged name). The int and boolean are the shrinker's class number and flag.
 */
public final class u_2 {
    public ZipFile c;
    public ZipEntry d;

    public u_2(int id, boolean flag) {
    }
}
