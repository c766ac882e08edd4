/*
 * Shows a bottom sheet of actions for one Movix, which is looked up by ID in Realm when the sheet
 * is created. Report opens a ReportFragment in the child fragment manager, and a later
 * ReportMovixSubmitEventBus message dismisses this sheet. The share action opens a calendar editor
 * through shareToCalendar.
 */
package com.fb.m.ui.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.DialogMoreActionsBinding;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.ReportMovixSubmitEventBus;
import com.fb.m.network.model.Movix;

import core.logger.Log;
import core.sdk.base.BaseBottomSheetDialogFragment;
import core.sdk.realm.RealmDAO;

import java.util.Calendar;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreActionsFragment extends BaseBottomSheetDialogFragment<DialogMoreActionsBinding> {

    /**
     * Stays null until onCreate finds the record. The click handlers in setupUI read it.
     */
    private Movix movix = null;

    public static MoreActionsFragment newInstance(@Nonnull String movixId) {
        MoreActionsFragment fragment = new MoreActionsFragment();
        Bundle args = new Bundle();
        // The ID is stored as a Serializable. onCreate reads it back with getString, which works
        // because the stored value is a String.
        args.putSerializable("Movix_ID", movixId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnabledDefaultSubscribeEventBus(false);
        // Arguments are present only when the sheet is built through newInstance. If no record has
        // this ID, the DAO is closed and the sheet dismissed before it registers, so no event
        // reaches it.
        final String movixId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        final MovixSearchRealm movixSearchRealm = dao.findById(movixId);
        if (movixSearchRealm == null) {
            dao.close();
            dismiss();
            return;
        }
        // The Movix is read before the DAO is closed, and both paths close the DAO.
        movix = movixSearchRealm.getMovix();
        dao.close();
        // Registration happens only after a record is found. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        // The sheet closes once a report has been submitted.
        dismiss();
    }

    @Override
    public void setupUI() {
        // The report dialog is tagged with ReportFragment's simple class name.
        binding.report.setOnClickListener(v -> ReportFragment.newInstance(movix.getId()).show(getChildFragmentManager(), ReportFragment.class.getSimpleName()));
        // The title is the title with year, a blank line, then the share link.
        binding.shareToCalendar.setOnClickListener(v -> shareToCalendar(this, movix.getTitleWithYearInHtml() + "\n\n" + movix.getLinkShare()));
    }

    /**
     * Opens a calendar editor for an all-day yearly event starting now. For example, endTime is
     * beginTime + 3,600,000 ms, one hour later. Any Throwable, for example when no app handles the
     * intent, is only logged. The anime sheet opens the same event.
     */
    public static void shareToCalendar(@Nonnull Fragment fragment, String title) {
        try {
            // The time is read once, so begin and end come from the same instant.
            final Calendar beginTime = Calendar.getInstance();
            Intent intent = new Intent(Intent.ACTION_EDIT);
            // This MIME type is the calendar provider's event item type. beginTime, endTime,
            // allDay, rrule and title are its extra names, and FREQ=YEARLY is an iCalendar
            // recurrence rule.
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", beginTime.getTimeInMillis());
            intent.putExtra("allDay", true);
            intent.putExtra("rrule", "FREQ=YEARLY");
            intent.putExtra("endTime", beginTime.getTimeInMillis() + 60 * 60 * 1000);
            intent.putExtra("title", title);
            fragment.startActivity(intent);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_more_actions;
    }

    @Override
    public void loadAds() {
    }

    @Override
    protected void logScreenView() {

    }
}
