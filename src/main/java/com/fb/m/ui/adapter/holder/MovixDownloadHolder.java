/*
 * Draws one download row and its overflow menu. bind first paints a completed or waiting look
 * based on isCompleted. The okdownload status then overrides the status text, color and icon. The
 * more button opens a popup whose pause, resume and delete actions call back into the owning
 * DownloadFragment, with pause and resume hidden according to the status and completion.
 */
package com.fb.m.ui.adapter.holder;

import android.content.res.ColorStateList;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixDownloadBinding;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.m.network.model.Download;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.adapter.MovixDownloadAdapter;
import com.fb.m.ui.fragments.DownloadFragment;
import com.fb.m.ui.views.DownloadStatusView;
import com.fb.m.utils.DownloadImageViewUtil;
import com.fb.m.utils.DownloadMovixUtil;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import core.logger.Log;
import core.sdk.base.BaseViewHolder;
import core.sdk.utils.ConvertValueUtil;

import java.util.List;

public class MovixDownloadHolder extends BaseViewHolder<DownloadFragment, ItemMovixDownloadBinding, Download> {


    public MovixDownloadHolder(DownloadFragment fragment, ItemMovixDownloadBinding binding) {
        super(fragment, binding);
    }

    private void showPopupMenu(View view, Download item, int position) {
        PopupMenu popup = new PopupMenu(mContext, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_more_download, popup.getMenu());
        // The listener captures this row's item and position when the menu opens; returning true
        // marks every click as handled.
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menuDetail:
                    // Logs an analytics event before opening the movie's detail screen.
                    Answers.getInstance().logCustom(new CustomEvent("Downloading").putCustomAttribute("Open detail from download fragment", ""));
                    ActivityHelper.openDetail(mContext, item.getMovix());
                    break;
                case R.id.menuPause:
                    Log.i("menuPause");
                    // Pause acts through the fragment and takes no item, unlike resume, which
                    // passes this download.
                    fragment.pause();
                    break;
                case R.id.menuResume:
                    Log.i("menuResume");
                    fragment.checkRetryDownloadVideo(item);
                    break;
                case R.id.menuDelete:
                    Log.i("menuDelete");
                    // Calls fragment.shutdown before the files are deleted; if deleting throws,
                    // the error is logged and the row stays in the list.
                    fragment.shutdown();
                    try {
                        DropPlayUtil.deleteFiles(item.getFile());
                        fragment.deleteItem(position);
                    } catch (Throwable t) {
                        Log.e(t);
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
        DownloadCause status = item.getStatus();
        Log.i("Status : " + status);
        // Running or preparing downloads lose Resume, while failed, paused, unknown and completed
        // ones lose Pause.
        switch (status) {
            case PREPARE:
            case RUNNING:
                popup.getMenu().findItem(R.id.menuResume).setVisible(false);
                break;
            case FAILED:
            case PAUSED:
                popup.getMenu().findItem(R.id.menuPause).setVisible(false);
                break;
            case UNKNOWN:
                popup.getMenu().findItem(R.id.menuPause).setVisible(false);
                // An unknown status with a finished file also loses Resume.
                if (item.isCompleted()) {
                    popup.getMenu().findItem(R.id.menuResume).setVisible(false);
                }
                break;
            case COMPLETED:
                popup.getMenu().findItem(R.id.menuPause).setVisible(false);
                break;
            default:
                break;
        }
        // A finished file hides both Pause and Resume whatever its status, so a completed item
        // still reported as RUNNING shows neither.
        if (item.isCompleted()) {
            popup.getMenu().findItem(R.id.menuPause).setVisible(false);
            popup.getMenu().findItem(R.id.menuResume).setVisible(false);
        }
        popup.show();
    }

    public void bind(MovixDownloadAdapter adapter, List<Download> list, int position) {
        Download item = list.get(position);
        Movix movix = item.getMovix();

        // Colors are resolved from resources on every bind; blue uses the core SDK text color.
        int yellow = ContextCompat.getColor(mContext, R.color.yellowLight);
        int red = ContextCompat.getColor(mContext, core.sdk.R.color.red_90);
        int blue = ContextCompat.getColor(mContext, core.sdk.R.color.textViewColor);
        int gray = ContextCompat.getColor(mContext, R.color.textViewHeaderColor);

        mBinding.title.setText(movix.getTitleWithYearInHtml());
        mBinding.resolution.setText(item.getResolution());

        // Base look: a finished file shows the downloaded label with its size and a gray title,
        // otherwise the waiting label in yellow with a blue title; the status switch below may
        // overwrite the status text, color and icon.
        if (item.isCompleted()) {
            String status = mContext.getString(core.sdk.R.string.downloaded) + " (" + item.getFileSizeMB() + ")";
            mBinding.status.setText(status);
            mBinding.status.setTextColor(blue);
            mBinding.title.setTextColor(gray);
            mBinding.resolution.setTextColor(gray);
            mBinding.circle.setBackgroundTintList(ColorStateList.valueOf(gray));
            mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.COMPLETED);
        } else {
            mBinding.status.setText(R.string.waiting_to_download);
            mBinding.status.setTextColor(yellow);
            mBinding.title.setTextColor(blue);
            mBinding.resolution.setTextColor(blue);
            mBinding.circle.setBackgroundTintList(ColorStateList.valueOf(blue));
            mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.WAITING);
        }
        DownloadCause status = item.getStatus();

        // COMPLETED, UNKNOWN and any other status are not handled here, so the base look above
        // stays; RUNNING builds its progress line from progress and total.
        switch (status) {
            case PREPARE:
                mBinding.status.setTextColor(yellow);
                mBinding.status.setText(R.string.prepare_download);
                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.WAITING);
                break;
            case RUNNING:
                mBinding.status.setTextColor(red);
                String progress = mContext.getString(core.sdk.R.string.downloading) + ConvertValueUtil.getProgressDisplayLine(item.getProgress(), item.getTotal());
                mBinding.status.setText(progress);
                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.DOWNLOADING);
                break;
            case FAILED:
                mBinding.status.setTextColor(yellow);
                mBinding.status.setText(R.string.download_failed);
                // The snackbar is shown from bind, so it appears each time this row is bound while
                // failed or paused.
                DownloadMovixUtil.showSnackbarMsg(fragment.getActivity(), R.string.download_failed);
                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.FAILED);
                break;
            case PAUSED:
                mBinding.status.setTextColor(yellow);
                mBinding.status.setText(R.string.download_paused);
                DownloadMovixUtil.showSnackbarMsg(fragment.getActivity(), R.string.download_paused);
                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.PAUSED);
                break;
        }
        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.image, movix.getPosterImages(), R.dimen.movix_downloaded_height);
        // The position captured here is the one the menu's delete passes to fragment.deleteItem.
        mBinding.more.setOnClickListener(v -> showPopupMenu(v, item, position));
        mBinding.getRoot().setOnClickListener(v -> fragment.checkPlaying(item));
    }

}
