/*
 * Gson-filled group message that can be passed whole between screens through Serializable. All its
 * fields are strings or primitives, so serialization needs nothing more.
 */
package com.data;

import java.io.Serializable;

/**
 * One message of the red-packet group; type picks the row layout in RedPackGroupAdapter.
 */
public class RedGroupBean implements Serializable {
    private int id;
    /**
     * An absent type reads as 0, selecting whatever row the adapter maps to 0.
     */
    private int type;
    private String nickname;
    private String avatar;
    private String title;
    private String url;
    private String cover;
    private String contentDesc;
    private String content;
    /**
     * Reads false when the key is absent.
     */
    private boolean unlock;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getContent() {
        return content;
    }

    public boolean isUnlock() {
        return unlock;
    }
}
