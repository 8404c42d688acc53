// Replacement for the content SDK's start configuration; the stand-in keeps none of the options.
package com.bytedance.sdk.dp;

import android.app.Application;

/**
 * The setters on Builder and LuckConfig only return themselves, and build returns an empty config.
 */
public class DPSdkConfig {

    public enum ArticleDetailListTextStyle { FONT_XL, FONT_NORMAL }

    public void setLuckConfig(LuckConfig luckConfig) {
    }

    public static class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }

    public static class LuckConfig {
        public LuckConfig application(Application application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }
}
