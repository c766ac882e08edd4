/*
 * Works out grid item width: integer screen width divided by spanCount, minus twice space_04dp,
 * e.g. 1080 / 3 = 360 minus that dimension doubled.
 */
package com.fb.m.utils;

import core.sdk.R;
import core.sdk.base.MyApplication;
import core.sdk.utils.ApplicationUtil;

public class ViewUtils {

    /**
     * Resolved when the class loads, so MyApplication.mContext must already be set by then.
     */
    public static int defaultBackgroundColor = MyApplication.mContext.getResources().getColor(R.color.transparentBlack95);

    public static float getWidthItemView(int spanCount) {
        int widthScreen = ApplicationUtil.getWidthScreen(MyApplication.mContext);
        return (widthScreen / spanCount) - (MyApplication.mContext.getResources().getDimension(com.facebook.workchat.R.dimen.space_04dp) * 2.0F);
    }

}
