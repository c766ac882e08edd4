package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.tools.LogUtil;
import com.anythink.expressad.videocommon.cache.TemplateCache;
import com.anythink.expressad.videocommon.listener.TemplateLoadCallback;

import java.util.List;

/**
 * Carries the arguments for one play-template preload. Every value is fixed at construction and
 * passed unchanged to preloadPlayTemplate.
 */
final class PlayTemplatePreloadTask implements Runnable {
	final RewardCampaignsResourceManager this$0;
	final boolean val$isVideoCached;
	final WindVaneWebView val$webView;
	final com.anythink.expressad.foundation.entity.Campaign val$campaign;
	final List val$templateList;
	final String val$unitId;
	final TemplateLoadCallback val$callback;
	final String val$templateUrl;

	PlayTemplatePreloadTask(RewardCampaignsResourceManager manager,
							boolean isVideoCached, WindVaneWebView webView,
							com.anythink.expressad.foundation.entity.Campaign campaign,
							List templateList, String unitId,
							TemplateLoadCallback callback, String templateUrl) {
		this.this$0 = manager;
		this.val$isVideoCached = isVideoCached;
		this.val$webView = webView;
		this.val$campaign = campaign;
		this.val$templateList = templateList;
		this.val$unitId = unitId;
		this.val$callback = callback;
		this.val$templateUrl = templateUrl;
	}

	@Override
	public final void run() {
		LogUtil.debug("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
		// The cached template and the manager's config are read when the task runs, not when it is
		// built. The campaign and its reward template must be non-null at that point.
		RewardCampaignsResourceManager.preloadPlayTemplate(this.val$isVideoCached, this.val$webView, this.val$campaign.getRewardTemplate().getUrl(), this.val$campaign, this.val$templateList, TemplateCache.getInstance().getTemplate(this.val$campaign.getRewardTemplate().getUrl()), this.val$unitId, this.val$callback, this.val$templateUrl, this.this$0.config);
	}
}
