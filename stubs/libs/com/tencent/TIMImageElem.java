// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/**
 * An image, by the path of its file. Everyone in this process reads the same file, so the path is
 * also what a receiver shows. Level 0 is the original picture, 1 a compressed one.
 */
public class TIMImageElem extends TIMElem {
    private String path = "";
    private int level = 1;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
