package com.liulishuo.okdownload.core.cause;

/**
 * The state of a download as the app's download service reports it (okdownload's own causes,
 * EndCause and ResumeFailedCause, only cover how a task ended).
 */
public enum DownloadCause {
    UNKNOWN, PREPARE, CONNECTED, RUNNING, PAUSED, RETRY, WARN, FAILED, CANCELLED, COMPLETED
}
