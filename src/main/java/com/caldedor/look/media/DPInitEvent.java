/*
 * Holds one success flag, fixed in the constructor and read back through isSuccess.
 */
package com.caldedor.look.media;

/**
 * 短剧 SDK 启动结果。
 */
public class DPInitEvent {
    private final boolean success;

    public DPInitEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
