/*
 * Carries a single video_url string, exposed read-only through its getter.
 */
package com.caldedor.look.beanc;

public class DramaInfo {

    private String video_url;

    public String getVideo_url() {
        return video_url;
    }
}
