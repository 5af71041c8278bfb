/*
 * A plain stand-in for the GreedyGame ad SDK, an ad service that is not rebuilt here: the events an
 * interstitial reports to the activities.
 */
package com.greedygame.core.interstitial.general;

import com.greedygame.core.adview.modals.AdRequestErrors;

public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdOpened();

    void onAdLoadFailed(AdRequestErrors adRequestErrors);
}
