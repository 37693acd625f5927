/*
 * Maps a content URI path of the form /rootName/relativePath to a File under one of the named
 * roots held in roots. getFileForUri decodes both parts, looks up the root by name, canonicalises
 * the joined file and uses isChild to refuse any result outside that root. The roots map has to be
 * filled before lookups, since an unknown root name raises IllegalArgumentException.
 */
package app.fileprovider;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class PathStrategy {
    public final String authority;
    /**
     * Root name to root File; getFileForUri casts each value it reads to File.
     */
    public final HashMap roots = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    /**
     * Strips one trailing slash from each side and then needs either equality or the parent plus a
     * slash as prefix, so /data/files/ is a child of /data/files, but /data/filesX is not.
     */
    public static boolean isChild(String path, String parentPath) {
        String normalizedPath = (path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
        String normalizedParent = (parentPath.endsWith("/") ? parentPath.substring(0, parentPath.length() - 1) : parentPath);
        return normalizedPath.equals(normalizedParent) || normalizedPath.startsWith(normalizedParent + "/");
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // Path is "/<root name>/<relative path>"
        int indexOf = encodedPath.indexOf(47, 1);
        // The search for the next slash starts at index 1 to skip the leading one; for
        // /images/a%20b.png the root is images and the decoded relative path is "a b.png".
        String rootName = Uri.decode(encodedPath.substring(1, indexOf));
        String relativePath = Uri.decode(encodedPath.substring(indexOf + 1));
        File root = (File) this.roots.get(rootName);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, relativePath);
        try {
            // Canonicalising resolves ".." segments and symbolic links, so a relative path like
            // ../../x is judged by where it really lands.
            file = file.getCanonicalFile();
            if (isChild(file.getPath(), root.getPath())) {
                return file;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }
}
