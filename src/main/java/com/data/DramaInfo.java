/*
 * Gson target carrying a drama's video URL, null when absent.
 */
package com.data;

public class DramaInfo {
    private String video_url;

    public String getVideo_url() {
        return video_url;
    }
}
