package com.cyvilix.zjr.ui.chat.util;

import com.cyvilix.zjr.app.App;

import java.io.File;

/**
 * Where chat images are kept on the device: the app's cache directory. ImageMessage copies a
 * picture there (save) and ImageViewActivity opens it by file name.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Full path of fileName in the chat cache directory; the file need not exist yet.
     */
    public static String getCacheFilePath(String fileName) {
        return new File(App.getContext().getCacheDir(), fileName).getAbsolutePath();
    }
}
