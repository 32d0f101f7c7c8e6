/*
 * Configures Glide when it starts. The memory cache and the bitmap pool each get one eighth of the
 * maximum heap. The disk cache goes to external storage when the SD card is available, and to the
 * internal cache otherwise.
 */
package com.cyvilix.zjr.intermediary;

import android.content.Context;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.SDCardUtils;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    /**
     * The long from maxMemory is cast to int before the division, so a 256 MB heap gives 32 MB;
     * this same byte count is also passed as the disk cache size.
     */
    private int memorySize = (int) Runtime.getRuntime().maxMemory() / 8;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(memorySize));
        builder.setBitmapPool(new LruBitmapPool(memorySize));
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "HYManagerImages", memorySize)); //选择sd卡的缓存目录。
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "HYManagerImages", memorySize)); //选择内部存储的缓存目录。
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip scanning the manifest for older module declarations.
        return false;
    }
}
