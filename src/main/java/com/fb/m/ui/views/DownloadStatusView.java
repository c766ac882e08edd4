/*
 * A frame view that shows one of four download state indicators, or hides itself when the download
 * is complete. It inflates its layout once and starts hidden outside the layout editor. For
 * waiting, downloading, paused and failed, setStatus shows the view and exactly one matching child
 * and hides the other three; for completed it hides the whole view.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.LayoutDownloadStatusBinding;
import com.fb.m.dao.realm.tabledef.TableMovix;

public class DownloadStatusView extends FrameLayout implements TableMovix {

    /**
     * The states a caller passes to setStatus; COMPLETED is the only one that hides the view.
     */
    public static enum STATUS {
        DOWNLOADING,
        WAITING,
        PAUSED,
        FAILED,
        COMPLETED
    }
    private LayoutDownloadStatusBinding binding;

    public DownloadStatusView(@NonNull Context context) {
        super(context);

        initView();
    }

    public DownloadStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public DownloadStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = LayoutDownloadStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Hidden at runtime until setStatus is called, while the layout editor keeps it shown so
        // the preview has content.
        if (!isInEditMode())
            setVisibility(GONE);
    }

    public void setStatus(STATUS status) {
        // A null status throws a NullPointerException here, because a Java switch on an enum
        // cannot take null.
        switch (status) {
            case WAITING:
                setVisibility(VISIBLE);

                binding.waitingDownload.setVisibility(View.VISIBLE);
                binding.downloading.setVisibility(View.GONE);
                binding.pause.setVisibility(View.GONE);
                binding.failed.setVisibility(View.GONE);
                break;

            case DOWNLOADING:
                setVisibility(VISIBLE);

                binding.waitingDownload.setVisibility(View.GONE);
                binding.downloading.setVisibility(View.VISIBLE);
                binding.pause.setVisibility(View.GONE);
                binding.failed.setVisibility(View.GONE);
                break;

            case PAUSED:
                setVisibility(VISIBLE);

                binding.waitingDownload.setVisibility(View.GONE);
                binding.downloading.setVisibility(View.GONE);
                binding.pause.setVisibility(View.VISIBLE);
                binding.failed.setVisibility(View.GONE);
                break;

            case FAILED:
                setVisibility(VISIBLE);

                binding.waitingDownload.setVisibility(View.GONE);
                binding.downloading.setVisibility(View.GONE);
                binding.pause.setVisibility(View.GONE);
                binding.failed.setVisibility(View.VISIBLE);
                break;

            case COMPLETED:
                // The children keep their last visibility, which does no harm because every other
                // case sets all four again.
                setVisibility(GONE);
                break;
        }
    }
}
