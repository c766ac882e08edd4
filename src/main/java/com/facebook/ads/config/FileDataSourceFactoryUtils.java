package com.facebook.ads.config;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Data source for videos already downloaded to the device; the stream URL is the file path.
 */
public class FileDataSourceFactoryUtils {

    /**
     * listener, when given, hears the bytes read.
     */
    public static DataSource.Factory createFileDataSourceFactory(@Nullable TransferListener listener) {
        return new FileDataSource.Factory().setListener(listener);
    }
}
