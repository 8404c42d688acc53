// Replacement for the content SDK's drama record (the app's DramaBean extends it).
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public int index;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    public long createTime;

    public DPDrama() {
    }
}
