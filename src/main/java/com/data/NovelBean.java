/*
 * Gson target holding a novel's text, null when absent.
 */
package com.data;

public class NovelBean {
    private String content;

    public String getContent() {
        return content;
    }
}
