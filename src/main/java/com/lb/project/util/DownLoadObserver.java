/*
 * Callback base for DownloadManager. onNext and onError default to no-ops, so a subclass must
 * supply only onComplete, which runs once after a successful write.
 */
package com.lb.project.util;

import com.data.DownloadInfo;

/**
 * Download callbacks from DownloadManager, all on the main thread. onNext runs after every chunk
 * written; progress equals total after the last one.
 */
public abstract class DownLoadObserver {

    public void onNext(DownloadInfo value) {
    }

    public void onError(Throwable e) {
    }

    public abstract void onComplete();
}
