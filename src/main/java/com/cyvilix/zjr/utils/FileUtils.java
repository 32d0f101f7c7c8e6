package com.cyvilix.zjr.utils;

/**
 * File path helpers.
 */
public class FileUtils {

    /**
     * The part after the last '/', e.g. "/sdcard/a/b.jpg" gives "b.jpg". A null path gives "".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }
}
