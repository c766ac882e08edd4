/*
 * Builds the support dashboard from the app config as three tile categories: app features,
 * settings and support links. Optional tiles appear only when their config values are present, and
 * the ad-removal tile also depends on the user's billing state. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy. A refresh event, delivered on the main
 * thread, calls buildUI.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fb.m.dao.BillingUser;
import com.fb.m.eventbus.RefreshFragmentEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.ui.tiles.AppVersionTile;
import com.fb.m.ui.tiles.DisabledAdTile;
import com.fb.m.ui.tiles.DonationTile;
import com.fb.m.ui.tiles.DownloadTile;
import com.fb.m.ui.tiles.FeedbackTile;
import com.fb.m.ui.tiles.FollowFacebookPageTile;
import com.fb.m.ui.tiles.FollowYouTubeChannelTile;
import com.fb.m.ui.tiles.InviteFriendTile;
import com.fb.m.ui.tiles.MyFavoriteV5Tile;
import com.fb.m.ui.tiles.NewAppTile;
import com.fb.m.ui.tiles.NotificationTile;
import com.fb.m.ui.tiles.RateAppTile;
import com.fb.m.ui.tiles.RecentWatchV5Tile;
import com.fb.m.ui.tiles.RequestMoviesTile;
import com.fb.m.ui.tiles.SettingTile;
import com.fb.m.ui.tiles.TermTile;
import com.tiles.view.Category;
import com.tiles.view.DashboardFragment;
import com.tiles.view.QuickTile;
import com.tiles.view.TileListener;

import core.logger.Log;
import core.sdk.R;
import core.sdk.model.Billing;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportFragment extends DashboardFragment implements TileListener {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering the same subscriber twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTileClick(@NonNull QuickTile tile) {
        // Clicks are only logged here.
        Log.d("OnTileClick:" + tile);
    }

    @Override
    protected void onCreateDashCategories(List<Category> categories) {
        super.onCreateDashCategories(categories);
        Config config = Config.getInstance();
        Category appsCategory = new Category();
        appsCategory.titleRes = R.string.app_name;
        appsCategory.addTile(new NotificationTile(getContext(), this));
        appsCategory.addTile(new DownloadTile(getContext(), this));
        appsCategory.addTile(new MyFavoriteV5Tile(getContext(), this));
        appsCategory.addTile(new RecentWatchV5Tile(getContext(), this));

        // The request tile shows only when the config has a request-movie entry.
        if (config.getRequestMovie() != null) {
            appsCategory.addTile(new RequestMoviesTile(getContext(), this));
        }
        Category settingApps = new Category();
        settingApps.titleRes = R.string.settings;
        settingApps.addTile(new SettingTile(getContext(), this));

        Category othersCategory = new Category();
        othersCategory.titleRes = R.string.support;
        // Donations need a non-null, non-empty list; this tile gets the fragment rather than a
        // context.
        if (config.getDonations() != null && config.getDonations().size() > 0) {
            othersCategory.addTile(new DonationTile(this, this));
        }
        // The ad-removal tile needs three things: ads not already disabled for this user, a
        // billing config with a non-empty API key, and at least one product. Missing any one of
        // them hides the tile.
        if (!BillingUser.getInstance().isDisabledAd()) {
            Billing googleBilling = config.getBilling();
            if (googleBilling != null && !TextUtils.isEmpty(googleBilling.getApiKey())) {
                if ((googleBilling.getProducts() != null) && (googleBilling.getProducts().size() > 0)) {
                    othersCategory.addTile(new DisabledAdTile(this, this));
                }
            }
        }
        othersCategory.addTile(new NewAppTile(getContext(), this));
        othersCategory.addTile(new RateAppTile(getContext(), this));
        othersCategory.addTile(new InviteFriendTile(getContext(), this));
        // The Facebook, YouTube and feedback tiles each depend on their own app config value being
        // set.
        if (config.getApp().getFacebookPage() != null) {
            othersCategory.addTile(new FollowFacebookPageTile(getContext(), this));
        }
        // isNotEmpty is false for both a null and an empty channel string.
        if (StringUtils.isNotEmpty(config.getApp().getYoutubeChannel())) {
            othersCategory.addTile(new FollowYouTubeChannelTile(getContext(), this));
        }
        if (config.getApp().getFeedbackContact() != null) {
            othersCategory.addTile(new FeedbackTile(this, this));
        }
        // The terms and version tiles are always added, at the end of the support category.
        othersCategory.addTile(new TermTile(getContext(), this));
        othersCategory.addTile(new AppVersionTile(getContext(), this));

        // Add categories for the fragment.
        categories.add(appsCategory);
        // Categories are appended in app, settings, support order.
        categories.add(settingApps);
        categories.add(othersCategory);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragmentEventBus(RefreshFragmentEventBus refreshFragmentEventBus) {
        Log.i("LOG >> EvenBus : " + refreshFragmentEventBus);
        buildUI();
    }

}
