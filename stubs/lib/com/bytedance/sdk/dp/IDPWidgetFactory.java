// Replacement for the content SDK's widget factory (see DPSdk.factory()).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Drama requests answer through DramaCallback, not by return value.
 */
public interface IDPWidgetFactory {

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);
    }

    void requestAllDrama(int page, int count, boolean order, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
}
