// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's picker for images or videos:
 * {@code PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(n)
 * .forResult(PictureConfig.CHOOSE_REQUEST)}. The result comes back to the activity's (or
 * fragment's) onActivityResult, where {@link #obtainMultipleResult(Intent)} turns it into
 * {@link LocalMedia}: each picked item is copied into the app's cache, whose file is the media's
 * path.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    /** Kept from create(), to read what the picker hands back. */
    private static Context appContext;
    /** The latest maxSelectNum asked for; a picker that hands back more is cut to it. */
    private static int lastMaxSelectNum = Integer.MAX_VALUE;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new PictureSelector(null, fragment);
    }

    /** mimeType is PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startPicker(Intent intent, int requestCode, int maxSelectNum) {
        lastMaxSelectNum = maxSelectNum;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The media the picker handed back; empty when it handed back none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= lastMaxSelectNum) {
                break;
            }
            String mime = mimeOf(uri);
            String path = localPath(uri, mime, result.size());
            if (path == null) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setCompressPath(path);
            media.setCutPath(path);
            media.setMimeType(mime != null && mime.startsWith("video/")
                    ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
            result.add(media);
        }
        return result;
    }

    private static String mimeOf(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            String type = appContext.getContentResolver().getType(uri);
            if (type != null) {
                return type;
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    /** A file path for the picked item: the file itself, or a copy of the content in the cache. */
    private static String localPath(Uri uri, String mime, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            Log.w(TAG, "cannot read " + uri + ": no picker was opened in this process");
            return null;
        }
        String extension = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(appContext.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index
                + (extension == null ? "" : "." + extension));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + uri, e);
            file.delete();
            return null;
        }
    }
}
