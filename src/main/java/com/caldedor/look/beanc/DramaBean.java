/*
 * Extends the imported DPDrama with two string fields and marks the type Serializable. is_like is
 * a String, not a boolean, so callers compare its text.
 */
package com.caldedor.look.beanc;

import com.bytedance.sdk.dp.DPDrama;

import java.io.Serializable;

public class DramaBean extends DPDrama  implements Serializable {

    private String is_like;
    private String from_type;

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    @Override
    public String toString() {
        // Builds the text from from_type and the fields inherited from DPDrama; is_like is not
        // part of the output.
        return "DramaBean{" +
                "from_type='" + from_type + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", status=" + status +
                ", total=" + total +
                ", index=" + index +
                ", type='" + type + '\'' +
                ", desc='" + desc + '\'' +
                ", scriptName='" + scriptName + '\'' +
                ", scriptAuthor='" + scriptAuthor + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
