/*
 * Mutable holder for one file's download state, updated through the setters as bytes arrive.
 */
package com.data;

/**
 * Progress of one download, in bytes.
 */
public class DownloadInfo {
    private String fileName;
    private long progress;
    /**
     * Stays 0 until set, so a percentage progress * 100 / total needs a zero check; 512 of 2048
     * gives 25.
     */
    private long total;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
