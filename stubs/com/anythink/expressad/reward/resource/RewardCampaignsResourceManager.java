/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.foundation.tools.LogUtil;
import com.anythink.expressad.videocommon.listener.TemplateLoadCallback;

import java.util.List;

public class RewardCampaignsResourceManager {
    Object config;

    /** No reward ad is ever loaded, so there is no play template to preload. */
    static void preloadPlayTemplate(boolean isVideoCached, WindVaneWebView webView, String rewardTemplateUrl,
                                    Campaign campaign, List templateList, String template, String unitId,
                                    TemplateLoadCallback callback, String templateUrl, Object config) {
        LogUtil.debug("RewardCampaignsResourceManager", "No play template to preload for " + unitId);
    }
}
