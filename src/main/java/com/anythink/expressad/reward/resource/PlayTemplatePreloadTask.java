/*
 * Captures everything a play-template preload needs in a Runnable; run forwards these captured
 * values to the static RewardCampaignsResourceManager.preloadPlayTemplate, adding the campaign's
 * reward template URL, any template TemplateCache holds under that URL, and the manager's config.
 */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.tools.LogUtil;
import com.anythink.expressad.videocommon.cache.TemplateCache;
import com.anythink.expressad.videocommon.listener.TemplateLoadCallback;

import java.util.List;

final class PlayTemplatePreloadTask implements Runnable {
	final RewardCampaignsResourceManager manager;
	final boolean isVideoCached;
	final WindVaneWebView webView;
	final com.anythink.expressad.foundation.entity.Campaign campaign;
	final List templateList;
	final String unitId;
	final TemplateLoadCallback callback;
	final String templateUrl;

	/**
	 * Stores each reference unchecked, so a null campaign only fails when run executes.
	 */
	PlayTemplatePreloadTask(RewardCampaignsResourceManager manager,
							boolean isVideoCached, WindVaneWebView webView,
							com.anythink.expressad.foundation.entity.Campaign campaign,
							List templateList, String unitId,
							TemplateLoadCallback callback, String templateUrl) {
		this.manager = manager;
		this.isVideoCached = isVideoCached;
		this.webView = webView;
		this.campaign = campaign;
		this.templateList = templateList;
		this.unitId = unitId;
		this.callback = callback;
		this.templateUrl = templateUrl;
	}

	@Override
	public final void run() {
		LogUtil.debug("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
		// The campaign must have a non-null reward template, since its URL is read twice: once
		// passed directly, once as the TemplateCache lookup key; templateUrl is forwarded
		// separately.
		RewardCampaignsResourceManager.preloadPlayTemplate(this.isVideoCached, this.webView, this.campaign.getRewardTemplate().getUrl(), this.campaign, this.templateList, TemplateCache.getInstance().getTemplate(this.campaign.getRewardTemplate().getUrl()), this.unitId, this.callback, this.templateUrl, this.manager.config);
	}
}
