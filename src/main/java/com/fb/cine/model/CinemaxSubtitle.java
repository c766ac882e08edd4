/*
 * Turns one subtitle entry of the fallback lookup into the app's Subtitle by copying its file and
 * label unchanged.
 */
package com.fb.cine.model;

import android.text.TextUtils;

import com.fb.ads.model.Subtitle;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class CinemaxSubtitle extends BaseGson {
    @SerializedName("file")
    private String file;
    @SerializedName("label")
    private String label;

    /**
     * The app's subtitle, or null when there is no file.
     */
    public Subtitle getSubtitle() {
        // An entry with a null or empty file gives null, so callers that collect subtitles have to
        // skip nulls.
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        Subtitle subtitle = new Subtitle();
        subtitle.setFile(file);
        subtitle.setLabel(label);
        return subtitle;
    }
}
