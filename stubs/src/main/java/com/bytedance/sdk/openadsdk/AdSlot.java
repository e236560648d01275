// Stand-in for the ByteDance ad SDK's AdSlot: keeps only the height the placeholder ad view takes.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    int imageHeightPx;
    float expressHeightDp;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * The code id is dropped, so every slot gets the same placeholder ad.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            slot.imageHeightPx = heightPx;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
