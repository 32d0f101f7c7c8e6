package com.cyvilix.zjr.room;

import com.tencent.liteav.basic.module.StatusBucket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * LiteAV's audio engine reports its status from native code, which does not load here; the live
 * player reads that status every few seconds and would fail on the null it gets. This answers an
 * empty status, whose values read as 0 (as every other native call does here).
 */
@Implements(className = "com.tencent.liteav.audio.impl.TXCAudioEngineJNI", isInAndroidSdk = false)
public class ShadowAudioEngineJni {
    @Implementation
    protected static StatusBucket getStatus(int type) {
        return new StatusBucket();
    }
}
