package com.cyvilix.zjr.utils;

/**
 * Remembers what is being shared when the share dialog opens, for the share-result callbacks:
 * 1 or 6 a dynamic or article, 3 a forum post, 4 a live room, 5 goods.
 */
public class ShapeCallUtils {

    public static int sShapeType;
}
