/*
 * A plain stand-in for the GreedyGame ad SDK, an ad service that is not rebuilt here: the settings
 * that MainActivity hands to GreedyGameAds.initWith, which has no ad network to give them to.
 */
package com.greedygame.core;

import android.content.Context;

public class AppConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
