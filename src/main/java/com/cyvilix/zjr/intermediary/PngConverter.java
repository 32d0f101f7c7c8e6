/*
 * Decodes an image file into a Bitmap and writes it as a JPEG at quality 80 to the target path. If
 * decoding returns null, the method returns before the output file is opened. I/O errors are
 * printed, not thrown.
 */
package com.cyvilix.zjr.intermediary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * PNG 文件转换为 Jpg
 */

public class PngConverter {

    public static void convertToJpg(String pngFilePath, String jpgFilePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(pngFilePath);
        if (bitmap == null) {
            return;
        }
        // Try-with-resources closes the stream even when compress returns false.
        try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(jpgFilePath))) {
            // 参数值 图片质量
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
