// Stand-in for the Kuaishou ad SDK's ad request (com.kwad.sdk.api.KsScene): the ad position and how many ads to load.
package com.kwad.sdk.api;

public class KsScene {
    final long posId;
    final int adNum;
    final int width;

    KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.width = builder.width;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        /** Width of the ad view in pixels. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
