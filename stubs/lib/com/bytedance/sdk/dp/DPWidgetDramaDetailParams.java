// Replacement for the content SDK's drama detail widget parameters.
package com.bytedance.sdk.dp;

/**
 * Chained setters store id, start index and config for createDramaDetail.
 */
public class DPWidgetDramaDetailParams {
    long id;
    int index;
    DPDramaDetailConfig config;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }
}
