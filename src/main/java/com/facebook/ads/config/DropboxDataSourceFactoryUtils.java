/*
 * Stand-in: the maker's data source for "DropEncrypt" streams, whose decoding with a and repo is
 * not known from the code. This one reads the stream over HTTP as it is served (unencrypted).
 */
package com.facebook.ads.config;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class DropboxDataSourceFactoryUtils {

    public static DataSource.Factory createOkHttpDataSourceFactory(String a, String repo) {
        return new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
    }
}
