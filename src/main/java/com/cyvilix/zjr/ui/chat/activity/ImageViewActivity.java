/*
 * Shows a cached image full screen in a zoomable view and closes when the image is tapped. The
 * file name comes from the "filename" extra and is resolved to a cache path. getImage decodes the
 * file at a reduced size and applies the EXIF rotation before display.
 */
package com.cyvilix.zjr.ui.chat.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.luck.picture.lib.photoview.PhotoView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.util.FileUtil;

import java.io.IOException;

public class ImageViewActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_view);
        String fileName = getIntent().getStringExtra("filename");
        PhotoView photoView = (PhotoView) findViewById(R.id.image);
        Bitmap bitmap = getImage(FileUtil.getCacheFilePath(fileName));
        // When decoding fails, getImage has already shown a toast, and the view is left empty.
        if (bitmap != null)
            photoView.setImageBitmap(bitmap);
        photoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImageViewActivity.this.finish();
            }
        });
    }

    /**
     * Reads only the size first, then picks a power-of-two sample size. For example, a 4000x3000
     * image on a 1080-wide screen gives req 540x405. Sample 1 becomes 2 (1500>405 and 2000>540),
     * then 4 (750>405 and 1000>540), and stops there because 375 is not above 405, so the image
     * decodes at 1000x750.
     */
    private Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int reqHeight;
        int reqWidth;
        // Target half the screen along the image's longer side
        if (width > height) {
            reqWidth = getWindowManager().getDefaultDisplay().getWidth() / 2;
            reqHeight = reqWidth * height / width;
        } else {
            reqHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
            reqWidth = reqHeight * width / height;
        }
        int inSampleSize = 1;
        // The halves are compared so that the decoded image stays at least as large as the target
        // in both sizes.
        if ((height > reqHeight) || (width > reqWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize > reqHeight) && (halfWidth / inSampleSize > reqWidth))
                inSampleSize *= 2;
        }
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                return null;
            }
            // Apply EXIF rotation
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                // Only the three rotations are turned; other values are shown as stored.
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90.0F);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180.0F);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270.0F);
                    break;
            }
            // Returns a new bitmap with the rotation applied; with no rotation the matrix is the
            // identity.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
        }
        // Also reached when reading the EXIF data throws an IOException, and no message is shown
        // in that case.
        return null;
    }
}
