/*
 * Holds download progress and state, sent with handler message 103.
 */
package com.zk.adengine.lk_sdkwrapper;

public final class DownloadStatus {
    public int downloadProgress;
    public int downloadState;
}
