/*
 * Event describing a download task's cause and byte counts, plus the id of the matching local
 * Download model, looked up from the task's file. total and progress stay -1 when the two-argument
 * constructor is used.
 */
package com.fb.m.eventbus;

import com.fb.ads.banner.DropPlayUtil;
import com.fb.m.network.model.Download;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import core.sdk.network.model.BaseGson;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class DownloadingEventBus extends BaseGson {

    private DownloadCause status;
    /**
     * No setter is generated for id, so only resolveId assigns it.
     */
    @Setter(AccessLevel.NONE)
    private String id = null;
    private long total = -1;
    private long progress = -1;

    public DownloadingEventBus(DownloadCause status, DownloadTask task) {
        this.status = status;
        resolveId(task);
    }

    public DownloadingEventBus(DownloadCause status, DownloadTask task, long total, long progress) {
        this.status = status;
        this.total = total;
        this.progress = progress;

        resolveId(task);
    }

    /**
     * Calls task.getFile(), so task must not be null; id stays null when DropPlayUtil finds no
     * local model for that file.
     */
    private void resolveId(DownloadTask task) {
        Download modelDownloadLocal = DropPlayUtil.getModelDownloadLocal(task.getFile());
        if (modelDownloadLocal != null) {
            this.id = modelDownloadLocal.getId();
        }
    }
}
