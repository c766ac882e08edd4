/*
 * Offers play, cast and download actions for one movie, driven by a ContentPlayer. The constructor
 * stores the fragment, movie and banner, then sets the close button and title. show binds the
 * three action buttons to the ContentPlayer it receives, so the actions always work on the one
 * from the latest show. Play uses native file players first and falls back to web players.
 * Download lists the downloadable files, sorted by resolution, in a popup and posts the chosen
 * file as a sticky EventBus event.
 */
package com.fb.m.ui.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.DialogSelectPlayerBinding;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.ads.model.ContentPlayer;
import com.fb.ads.model.FilePlayer;
import com.fb.ads.model.WebPlayer;
import com.fb.m.base.BasePlayerFragment;
import com.fb.m.eventbus.ClickedDownloadEventBus;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;

import core.logger.Log;
import core.logger.ViewUtils;
import core.sdk.ad.view.AdBannerView;
import core.sdk.base.dialog.BaseMaterialDialogBindView;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

public class DialogSelectPlayer extends BaseMaterialDialogBindView<DialogSelectPlayerBinding> {

    private BasePlayerFragment fragment;

    private Movix movix;
    /**
     * Banner passed to the ActivityHelper checks that decide whether playback or the ad check may
     * go ahead.
     */
    private AdBannerView adBanner;
    /**
     * Becomes true once show(contentPlayer) has bound the actions and displayed the dialog.
     */
    private boolean shown = false;

    public DialogSelectPlayer(@Nonnull BasePlayerFragment fragment, @Nonnull Movix movix, @Nonnull AdBannerView adBanner) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.movix = movix;
        this.adBanner = adBanner;

        initUI();
    }

    /**
     * check if the ad should show
     */
    private boolean checkNeedToShowAd() {
        boolean show = !ActivityHelper.isNeedToForceClick(adBanner);
        Log.i("isNeedToShowAd : " + show);
        return show;
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }


    /**
     * Native file players take priority: if that list is non-empty, checkNativePlayer handles
     * playback and web players are ignored. Web players play only when checkRightBeforePlayMovies
     * allows it. With exactly one, it plays at once and this dialog stays open. With two or more,
     * a selection dialog opens and the choice comes back through watchWithWebView. If both lists
     * are null or empty, nothing happens.
     */
    private void onPlayClick(ContentPlayer contentPlayer, View v) {
        List<FilePlayer> players = contentPlayer.getPlayers();
        List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();
        if (players != null && players.size() > 0) {
            ActivityHelper.checkNativePlayer(contentPlayer, movix);

        } else if (webPlayers != null && webPlayers.size() > 0) {
            if (ActivityHelper.checkRightBeforePlayMovies(fragment, adBanner)) {
                Log.i("Size WebView player : " + webPlayers.size());
                if (webPlayers.size() == 1) {
                    WebPlayer webPlayer = webPlayers.get(0);
                    ActivityHelper.watchWithWebView(fragment, movix, webPlayer, adBanner);
                } else {
                    Log.i("show dialog select webview");
                    new DialogWebViewSelectPlayer(fragment.getBaseActivity(), webPlayers, movix, this::watchWithWebView).show();
                }
            }
        }
    }

    /**
     * The selection dialog calls this; it dismisses this dialog and then starts web view playback
     * for the chosen player.
     */
    private void watchWithWebView(WebPlayer webPlayer) {
        Log.i(webPlayer);
        this.dismiss();
        ActivityHelper.watchWithWebView(fragment, movix, webPlayer, adBanner);
    }

    private void onCastClick(View v) {
        ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "cast");
    }

    /**
     * A null or an empty download list both lead to the coming-soon snack bar instead of a menu.
     */
    private void onDownloadClick(ContentPlayer contentPlayer, View v) {
        if (contentPlayer.getDownloads() == null || contentPlayer.getDownloads().size() == 0) {
            ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
        } else {
            showDownloadMenu(contentPlayer.getDownloads());
        }
    }

    private void showDownloadMenu(List<FilePlayer> downloads) {
        // Sorts the ContentPlayer's own list in place by ActivityHelper.compareResolution. This
        // must come before the loop, because menu ids and orders are indexes into the sorted list.
        Collections.sort(downloads, ActivityHelper::compareResolution);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);

        PopupMenu popup = new PopupMenu(wrapper, mBinding.download, Gravity.TOP | Gravity.END);
        for (FilePlayer item : downloads) {
            // The list index becomes both the item id and its order, and onDownloadItemSelected
            // maps the order back with downloads.get. Files that can't be downloaded are skipped
            // but keep their index, so orders can have gaps: with three files where the middle one
            // can't be downloaded, the menu gets orders 0 and 2.
            final int order = downloads.indexOf(item);
            if (item.isDownloadable()) {
                String str = item.getLabelSize();
                ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textViewHeaderColor));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(str);
                // A file that is already downloaded gets a done icon after its size label. The
                // span then colors the whole text, icon included.
                if (DropPlayUtil.isAlreadyDownloaded(item))
                    builder.append(ViewUtils.getFilterWithIcon(context, core.sdk.R.drawable.ic_done_black_24dp, R.color.textViewHeaderColor));
                builder.setSpan(fcs, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                popup.getMenu().add(Menu.NONE, order, order, builder);
            }
        }
        popup.setOnMenuItemClickListener(item -> onDownloadItemSelected(downloads, item));

        // If no file could be downloaded, the menu is empty and the coming-soon snack bar shows
        // instead of an empty popup.
        if (popup.getMenu().size() == 0) {
            ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
        } else {
            popup.show();
        }
    }

    /**
     * Posts the chosen file as a sticky event, so a subscriber that registers later still gets the
     * last choice. Returning false leaves the click marked as not consumed.
     */
    private static boolean onDownloadItemSelected(List<FilePlayer> downloads, MenuItem item) {
        FilePlayer filePlayer = downloads.get(item.getOrder());
        EventBus.getDefault().postSticky(new ClickedDownloadEventBus(filePlayer));

        return false;
    }



    @Override
    protected void initBuilder() {
        // Touches outside the dialog don't close it; the close button does.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(this::onCloseClick);
        mBinding.title.setText(movix.getTitleWithYearInHtml());
    }


    /**
     * Replaces the movie and its title before showing, so one instance can be shown again for
     * another movie.
     */
    public void show(@Nonnull ContentPlayer contentPlayer, Movix movix) {
        this.movix = movix;
        mBinding.title.setText(movix.getTitleWithYearInHtml());
        show(contentPlayer);
    }

    @Deprecated
    public void show(@Nonnull ContentPlayer contentPlayer) {
        checkNeedToShowAd();

        bindActions(contentPlayer);
        shown = true;
        super.show();
    }

    public void onDestroy() {
    }

    /**
     * Setting the listeners again on each show replaces the old ones, so each lambda captures the
     * current ContentPlayer.
     */
    private void bindActions(ContentPlayer contentPlayer) {
        mBinding.play.setOnClickListener(v -> onPlayClick(contentPlayer, v));
        mBinding.cast.setOnClickListener(this::onCastClick);
        mBinding.download.setOnClickListener(v -> onDownloadClick(contentPlayer, v));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_select_player;
    }
}
