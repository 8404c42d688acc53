// Stand-in for the ad SDK's app download listener (the stand-in never downloads).
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String appName, String fileName);

    void onDownloadPaused(long totalBytes, long currBytes, String appName, String fileName);

    void onDownloadFailed(long totalBytes, long currBytes, String appName, String fileName);

    void onDownloadFinished(long totalBytes, String appName, String fileName);

    void onInstalled(String appName, String fileName);
}
