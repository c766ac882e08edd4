/*
 * Stand-in: the maker's data source for "DriveEncrypt" streams, whose decoding is not known from
 * the code. This one reads the stream as it is served (unencrypted), over HTTP(S) or from a file.
 */
package com.facebook.ads.config;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public class HttpDataSourceFactoryUtils {

    public static DataSource.Factory createFileDataSourceFactory(Context context) {
        return new DefaultDataSource.Factory(context.getApplicationContext());
    }
}
