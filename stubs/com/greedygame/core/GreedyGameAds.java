/*
 * A plain stand-in for the GreedyGame ad SDK, an ad service that is not rebuilt here: there is no
 * ad network to start, so initWith does nothing.
 */
package com.greedygame.core;

public class GreedyGameAds {

    /**
     * MainActivity passes null for the listener.
     */
    public static void initWith(AppConfig appConfig, Object listener) {
    }
}
