/*
 * Holds start-up configuration as one mutable object tree. The top level has version, login and
 * splash values. An ActiveBean wraps a CycleBean with start and end date strings, and an AdBean
 * holds two parallel sets of ad identifiers in TopOnBean and CxjBean. Every class is a plain
 * holder with getters and setters and no logic, so values pass through unchanged and nothing is
 * checked or derived. Nested objects stay null until a setter or a reflective mapper fills them,
 * so code walking from the root down to an ad id must null-check each level.
 */
package com.caldedor.look.beanc;

public class AppInitBean {

    /**
     * Unset numeric fields read as 0 and the boolean as false, so a value that was never set
     * cannot be told apart from a real zero or false.
     */
    private int app_version;
    /**
     * server_version is a String while app_version is an int, so the two cannot be compared
     * without converting one of them.
     */
    private String server_version;
    private boolean is_login;
    private ActiveBean active;
    private AdBean ad;
    /**
     * Stored as a bare int with no range check; the class defines no constants for its values.
     */
    private int splashAdType;

    public int getSplashAdType() {
        return splashAdType;
    }

    public void setSplashAdType(int splashAdType) {
        this.splashAdType = splashAdType;
    }

    public int getApp_version() {
        return app_version;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public String getServer_version() {
        return server_version;
    }

    public void setServer_version(String server_version) {
        this.server_version = server_version;
    }

    /**
     * Follows the JavaBeans rule of is plus the capitalised field name, which is why the prefix
     * appears twice; renaming it changes the property name that bean tools derive from it.
     */
    public boolean isIs_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }

    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    /**
     * Static nested, so it can be created without an enclosing AppInitBean; it only wraps a
     * CycleBean, and getCycle returns null until setCycle is called.
     */
    public static class ActiveBean {
        private CycleBean cycle;

        public CycleBean getCycle() {
            return cycle;
        }

        public void setCycle(CycleBean cycle) {
            this.cycle = cycle;
        }

        /**
         * Both dates stay as raw strings with no parsing or format check, so comparing them as
         * text gives the right order only when both use the same fixed-width layout with the year
         * first.
         */
        public static class CycleBean {
            private String start_date;
            private String end_date;

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }
        }
    }

    /**
     * Holds one TopOnBean and one CxjBean side by side; either may be null on its own, so code
     * choosing between them must check both.
     */
    public static class AdBean {
        private CxjBean cxj;
        private TopOnBean topon;

        public CxjBean getCxj() {
            return cxj;
        }

        public TopOnBean getTopon() {
            return topon;
        }

        public void setTopon(TopOnBean topon) {
            this.topon = topon;
        }

        public void setCxj(CxjBean cxj) {
            this.cxj = cxj;
        }

        /**
         * The ad-id fields start with a capital letter while the setter parameters start
         * lowercase, and since Java identifiers are case-sensitive the setters can assign the
         * field without this. A mapper matching by field name would need keys in that exact
         * capitalisation.
         */
        public static class TopOnBean{

            private String appid;
            private String appkey;
            private String SplashAdId;
            private String DrawAdId;
            private String RewardedUnlockAdId;
            private String RewardedOpenBoxAdId;
            private String RewardedShortVideoAdId;
            private String RewardedHomeBoxAdId;
            private String HotSplashAdId;
            private String RewardedSpeedAdId;

            public String getRewardedSpeedAdId() {
                return RewardedSpeedAdId;
            }

            public void setRewardedSpeedAdId(String rewardedSpeedAdId) {
                RewardedSpeedAdId = rewardedSpeedAdId;
            }

            public String getRewardedHomeBoxAdId() {
                return RewardedHomeBoxAdId;
            }

            public void setRewardedHomeBoxAdId(String rewardedHomeBoxAdId) {
                RewardedHomeBoxAdId = rewardedHomeBoxAdId;
            }

            public String getHotSplashAdId() {
                return HotSplashAdId;
            }

            public void setHotSplashAdId(String hotSplashAdId) {
                HotSplashAdId = hotSplashAdId;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getAppkey() {
                return appkey;
            }

            public void setAppkey(String appkey) {
                this.appkey = appkey;
            }
            public String getRewardedShortVideoAdId() {
                return RewardedShortVideoAdId;
            }

            public void setRewardedShortVideoAdId(String rewardedShortVideoAdId) {
                RewardedShortVideoAdId = rewardedShortVideoAdId;
            }

            public String getSplashAdId() {
                return SplashAdId;
            }

            public void setSplashAdId(String splashAdId) {
                SplashAdId = splashAdId;
            }

            public String getRewardedUnlockAdId() {
                return RewardedUnlockAdId;
            }

            public void setRewardedUnlockAdId(String rewardedUnlockAdId) {
                RewardedUnlockAdId = rewardedUnlockAdId;
            }

            public String getRewardedOpenBoxAdId() {
                return RewardedOpenBoxAdId;
            }

            public void setRewardedOpenBoxAdId(String rewardedOpenBoxAdId) {
                RewardedOpenBoxAdId = rewardedOpenBoxAdId;
            }

            public String getDrawAdId() {
                return DrawAdId;
            }

            public void setDrawAdId(String drawAdId) {
                DrawAdId = drawAdId;
            }
        }
        /**
         * Carries the same splash, draw, unlock, open-box and short-video ad ids as TopOnBean but
         * not the hot-splash, home-box or speed ones, and has appLogId, siteId and ratio instead
         * of appid and appkey.
         */
        public static class CxjBean {

            private String appLogId;
            private String siteId;
            private String SplashAdId;
            private String DrawAdId;
            private String RewardedUnlockAdId;
            private String RewardedOpenBoxAdId;
            private String RewardedShortVideoAdId;
            /**
             * An int, so it holds whole numbers only; unset it reads as 0.
             */
            private int ratio;

            public String getRewardedShortVideoAdId() {
                return RewardedShortVideoAdId;
            }

            public void setRewardedShortVideoAdId(String rewardedShortVideoAdId) {
                RewardedShortVideoAdId = rewardedShortVideoAdId;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSplashAdId() {
                return SplashAdId;
            }

            public void setSplashAdId(String splashAdId) {
                SplashAdId = splashAdId;
            }

            public String getRewardedUnlockAdId() {
                return RewardedUnlockAdId;
            }

            public void setRewardedUnlockAdId(String rewardedUnlockAdId) {
                RewardedUnlockAdId = rewardedUnlockAdId;
            }

            public String getRewardedOpenBoxAdId() {
                return RewardedOpenBoxAdId;
            }

            public void setRewardedOpenBoxAdId(String rewardedOpenBoxAdId) {
                RewardedOpenBoxAdId = rewardedOpenBoxAdId;
            }

            public String getDrawAdId() {
                return DrawAdId;
            }

            public void setDrawAdId(String drawAdId) {
                DrawAdId = drawAdId;
            }

            public String getAppLogId() {
                return appLogId;
            }

            public void setAppLogId(String appLogId) {
                this.appLogId = appLogId;
            }

            public int getRatio() {
                return ratio;
            }

            public void setRatio(int ratio) {
                this.ratio = ratio;
            }
        }
    }
}
