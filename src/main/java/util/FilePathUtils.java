package util;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.io.File;

public final class FilePathUtils {

    private FilePathUtils() {
    }

    // Binding-adapter text setter: the text is only written when it changed.
    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }

    // Normalised form of a file path read from the media store or the camera.
    public static String getFilePath(String path) {
        if (path == null) {
            return null;
        }
        return new File(path).getPath();
    }
}
