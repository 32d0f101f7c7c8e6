// Stand-in for the Banner library (1.4 API), written from the app's callers.
package com.youth.banner.listener;

/** Called when the user taps a banner page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
