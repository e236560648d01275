/*
 * Extends DPDrama with three extra fields and a custom toString, and declares Serializable. Here
 * is_like and from_type are Strings, while BannerBean keeps from_type as an int.
 */
package com.data;

import com.bytedance.sdk.dp.DPDrama;

import java.io.Serializable;

public class DramaBean extends DPDrama implements Serializable {
    private String is_like;
    private String from_type;
    private int is_svip;

    public int getIs_svip() {
        return is_svip;
    }

    public void setIs_svip(int is_svip) {
        this.is_svip = is_svip;
    }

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
