// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib.entity;

/**
 * One picked image or video: the local file it was copied to, and its kind (1 image, 2 video;
 * see PictureMimeType). The picker neither compresses nor crops, so the compressed and cut paths
 * are that same file.
 */
public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private int mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
}
