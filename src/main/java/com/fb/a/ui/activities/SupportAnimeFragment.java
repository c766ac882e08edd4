/*
 * Dashboard fragment that builds three tile categories (main, settings and support) and rebuilds
 * them whenever a RefreshFragmentEventBus event arrives. The base class calls
 * onCreateDashCategories with an empty list to fill. Several support tiles appear only when the
 * shared Config or BillingUser state allows them, so the visible set depends on that state at
 * build time. The fragment registers on the default EventBus in onCreate and unregisters in
 * onDestroy, which keeps refresh events limited to the fragment's lifetime.
 */
package com.fb.a.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fb.a.ui.tiles.MyFavoriteAnimeTile;
import com.fb.a.ui.tiles.NotificationAnimeTile;
import com.fb.a.ui.tiles.RecentWatchAnimeTile;
import com.fb.m.dao.BillingUser;
import com.fb.m.eventbus.RefreshFragmentEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.ui.tiles.AppVersionTile;
import com.fb.m.ui.tiles.DisabledAdTile;
import com.fb.m.ui.tiles.DonationTile;
import com.fb.m.ui.tiles.FeedbackTile;
import com.fb.m.ui.tiles.FollowFacebookPageTile;
import com.fb.m.ui.tiles.FollowYouTubeChannelTile;
import com.fb.m.ui.tiles.InviteFriendTile;
import com.fb.m.ui.tiles.NewAppTile;
import com.fb.m.ui.tiles.RateAppTile;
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

public class SupportAnimeFragment extends DashboardFragment implements TileListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; otherwise the bus keeps a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateDashCategories(List<Category> categories) {
        super.onCreateDashCategories(categories);
        // Read once per build, so any change to the config shows only after the next rebuild.
        Config config = Config.getInstance();

        Category mainCategory = new Category();
        mainCategory.titleRes = R.string.app_name;

        mainCategory.addTile(new NotificationAnimeTile(getContext(), this));
        mainCategory.addTile(new MyFavoriteAnimeTile(getContext(), this));
        mainCategory.addTile(new RecentWatchAnimeTile(getContext(), this));

        Category settingCategory = new Category();
        settingCategory.titleRes = R.string.settings;

        settingCategory.addTile(new SettingTile(getContext(), this));

        Category supportCategory = new Category();
        supportCategory.titleRes = R.string.support;

        // The donation tile needs at least one configured donation; a null list and an empty list
        // both hide it.
        if (config.getDonations() != null && config.getDonations().size() > 0) {
            supportCategory.addTile(new DonationTile(this, this));
        }

        // The remove-ads tile is offered only to users who have not already disabled ads, and only
        // when billing has a non-empty API key and at least one product. Missing any of these
        // silently omits the tile.
        if (!BillingUser.getInstance().isDisabledAd()) {

            Billing billing = config.getBilling();
            if (billing != null && !TextUtils.isEmpty(billing.getApiKey())) {
                if (billing.getProducts() != null
                        && billing.getProducts().size() > 0) {
                    supportCategory.addTile(new DisabledAdTile(this, this));
                }
            }
        }

        supportCategory.addTile(new NewAppTile(getContext(), this));
        supportCategory.addTile(new RateAppTile(getContext(), this));
        supportCategory.addTile(new InviteFriendTile(getContext(), this));

        if (config.getApp().getFacebookPage() != null) {
            supportCategory.addTile(new FollowFacebookPageTile(getContext(), this));
        }

        // Unlike the Facebook check above, an empty channel string also hides this tile, not just
        // null.
        if (StringUtils.isNotEmpty(config.getApp().getYoutubeChannel())) {
            supportCategory.addTile(new FollowYouTubeChannelTile(getContext(), this));
        }

        if (config.getApp().getFeedbackContact() != null) {
            supportCategory.addTile(new FeedbackTile(this, this));
        }

        // Terms and version tiles are always added last, so they stay at the end of the support
        // list whatever optional tiles precede them.
        supportCategory.addTile(new TermTile(getContext(), this));

        supportCategory.addTile(new AppVersionTile(getContext(), this));


        // The order of insertion here fixes the on-screen order of the categories.
        categories.add(mainCategory);
        categories.add(settingCategory);
        categories.add(supportCategory);

    }

    @Override
    public void onTileClick(@NonNull QuickTile quickTile) {
        // Clicks are only logged here; any action belongs to the tile itself.
        Log.d("OnTileClick:" + quickTile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy");
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs buildUI on the UI thread even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragmentEventBus(RefreshFragmentEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        buildUI();
    }
}
