package com.cyvilix.zjr.eventbus;

/**
 * A headline search: the list whose type equals index reloads with keyWord.
 */
public class HeadLinesSearchEvent {
    private final int index;
    private final String keyWord;

    public HeadLinesSearchEvent(int index, String keyWord) {
        this.index = index;
        this.keyWord = keyWord;
    }

    public int getIndex() {
        return index;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
