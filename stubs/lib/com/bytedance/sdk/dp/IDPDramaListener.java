// Replacement for the content SDK's drama player listener, which the app extends.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {

    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPPageChange(int index, Map<String, Object> extraMap) {
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraMap) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraMap) {
    }

    public void onDPVideoPlay(Map<String, Object> extraMap) {
    }
}
