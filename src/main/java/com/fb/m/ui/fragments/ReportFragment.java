/*
 * Bottom sheet for reporting a problem with a stored movie. onCreate loads the movie from the
 * local Realm store by the id in the arguments, and setupUI wires a chip group of report reasons,
 * a confirmation checkbox and a send button. sendReport posts the movie's id, title and chosen
 * reason. afterSubmitted runs on success and failure alike: it closes the progress dialog and the
 * sheet and posts a sticky submitted event.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentReportBinding;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.ReportMovixSubmitEventBus;
import com.fb.m.network.model.Movix;
import com.fb.m.network.model.ReportMovix;
import com.fb.m.network.request.RequestReportMovix;
import com.fb.m.network.task.TaskReportMovix;

import core.logger.Log;
import core.sdk.base.BaseBottomSheetDialogFragment;
import core.sdk.dialog.DialogProgress;
import core.sdk.realm.RealmDAO;

import es.dmoral.toasty.Toasty;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ReportFragment extends BaseBottomSheetDialogFragment<FragmentReportBinding> {

    private Movix movix = null;
    private DialogProgress dialogProgress = null;

    public static ReportFragment newInstance(@Nonnull String movixId) {

        ReportFragment fragment = new ReportFragment();

        Bundle args = new Bundle();
        args.putSerializable("Movix_ID", movixId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String movixId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixRealm = realmDAO.findById(movixId);
        if (movixRealm == null) {
            realmDAO.close();
            dismiss();
            return;
        }
        movix = movixRealm.getMovix();
        realmDAO.close();
    }


    @Override
    public void logScreenView() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {

        // The callback given here clears the composite disposable, which disposes the pending
        // report request.
        dialogProgress = new DialogProgress(getContext(), true, dialog -> getCompositeDisposable().clear());

        binding.close.setOnClickListener(v -> dismiss());
        binding.send.setOnClickListener(v -> {

            // Sending needs the checkbox ticked and a reason chip selected. With no chip selected
            // the tap does nothing, and with the box unticked a toast asks the user to tick it.
            if (binding.robot.isChecked()) {
                if (binding.reportGroup.getChipSelected() == null) {
                    return;
                }

                sendReport(binding.reportGroup.getChipSelected().getText().toString());
            } else {

                Toasty.info(getContext(), R.string.pls_check_me, Toast.LENGTH_SHORT).show();
            }

        });

        // Picking any reason chip enables the send button and the checkbox and sets both to full
        // opacity.
        binding.reportGroup.setCallback(chip -> {
            binding.send.setEnabled(true);
            binding.send.setAlpha(1f);
            binding.robot.setEnabled(true);
            binding.robot.setAlpha(1f);
        });
    }

    @Override
    protected boolean enableFullScreen() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_report;
    }


    private void sendReport(String type) {
        // The reason sent is the visible text of the selected chip.
        RequestReportMovix requestReportMovix = new RequestReportMovix(new ReportMovix(movix.getId(), movix.getTitle(), type));
        TaskReportMovix task = new TaskReportMovix(requestReportMovix);
        dialogProgress.show();
        getCompositeDisposable().add(task.start(task.new SimpleObserver() {

            @Override
            public void onError(Throwable e) {
                // An error ends the same way as a response, so the sheet closes and the submitted
                // event is posted even when the request fails.
                afterSubmitted();
                Log.i("LOG >> onError >> result : " + e);
            }

            @Override
            public void onNext(Response result) {
                // Any response counts as submitted, because the response is passed on without
                // checking whether it succeeded.
                Log.i("LOG >> onNext >> result : " + result);
                afterSubmitted();
            }

        }));
    }

    private void afterSubmitted() {
        dialogProgress.dismiss();
        dismiss();
        // The event is sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new ReportMovixSubmitEventBus());
    }

}
