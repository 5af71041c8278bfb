/*
 * A plain stand-in for the GreedyGame ad SDK, an ad service that is not rebuilt here: the reason
 * its interstitials give for a failed load.
 */
package com.greedygame.core.adview.modals;

public enum AdRequestErrors {
    NO_AD_NETWORK
}
