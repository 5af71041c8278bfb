/*
 * A plain stand-in for the GreedyGame ad SDK, an ad service that is not rebuilt here: no ad network
 * is reached, so every load fails, no ad is ever loaded and show() shows nothing.
 */
package com.greedygame.core.interstitial.general;

import android.content.Context;

import com.greedygame.core.adview.modals.AdRequestErrors;

public class GGInterstitialAd {
    private GGInterstitialEventsListener listener;

    public GGInterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoadFailed(AdRequestErrors.NO_AD_NETWORK);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
