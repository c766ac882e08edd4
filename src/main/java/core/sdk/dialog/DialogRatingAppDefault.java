/*
 * Decides when to offer a rate-the-app dialog and builds it, with buttons to rate on the Play
 * Store, share the app link and, optionally, postpone. checkRating counts calls in the cached
 * RatingApp settings and shows the dialog on every third call until rating is marked done, saving
 * the counters each time. The dialog records clicks in Firebase Analytics, Answers and the
 * RatingApp counters, and Later is offered only when a callback is given.
 */
package core.sdk.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.RatingEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.robertsimoes.shareable.Shareable;

import core.logger.Log;
import core.sdk.R;
import core.sdk.base.MyApplication;
import core.sdk.base.dialog.BaseMaterialDialogBindView;
import core.sdk.databinding.DialogRatingDefaultBinding;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.model.RatingApp;
import core.sdk.model.SettingApp;
import core.sdk.utils.ApplicationUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import sdk.logger.BuildConfig;

public class DialogRatingAppDefault extends BaseMaterialDialogBindView<DialogRatingDefaultBinding> {

    private Callback callback = null;
    private String message = null;

    public interface Callback {
        void onClickLater();
    }

    /**
     * Example: a stored count of 1 becomes 2, then 3, with no dialog; the next call finds 3,
     * resets it to 1, bumps countToShowButtonDone and shows the dialog. Once isClickedAlreadyDone
     * is true, nothing changes.
     */
    public static void checkRating(@Nonnull Context context, @Nullable String message, @Nullable Callback callback) {
        SettingApp settingApp = MyApplication.getSettingApp();
        RatingApp ratingApp = settingApp.getRatingApp();

        if (BuildConfig.DEBUG_MODE)
            Log.i(ratingApp.toPrettyJson());

        if (!ratingApp.isClickedAlreadyDone()) {
            if (ratingApp.getCountToShowDialog() >= 3) {
                ratingApp.setCountToShowDialog(1);
                ratingApp.setCountToShowButtonDone(ratingApp.getCountToShowButtonDone() + 1);
                // Counters are saved before the dialog is shown, so the reset is stored even if
                // the dialog is never answered.
                settingApp.saveToCache(context);
                new DialogRatingAppDefault(context, message, callback).show();
            } else {
                ratingApp.setCountToShowDialog(ratingApp.getCountToShowDialog() + 1);
                settingApp.saveToCache(context);
            }
        }
    }

    public DialogRatingAppDefault(@Nonnull Context context, @Nullable String message, @Nullable Callback callback) {
        super(context);

        // Message and callback are set before initUI because it reads both to fill the description
        // and to decide whether Later is visible.
        this.message = message;
        this.setCallback(callback);
        initUI();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rating_default;
    }

    @Override
    protected void initBuilder() {
        builder.canceledOnTouchOutside(true);
    }

    private void onRateClick(final View view) {
        ApplicationUtil.openPlaystore(context);

        FirebaseAnalyticsUtil.logEvent("Rating", "Click", "Click rate app");
        Answers.getInstance().logRating(new RatingEvent().putContentName("Click rate app"));

        RatingApp.increaseClickRateApp();
    }

    private void onShareClick(final View view) {
        Shareable shareable = new Shareable.Builder(context)
                .message(ApplicationUtil.getApplicationName(context))
                .url(ApplicationUtil.getUrlMarketOfApp(context))
                .socialChannel(0)
                .build();
        shareable.share();

        FirebaseAnalyticsUtil.logEvent("Rating", "Click", "Click share app");
        Answers.getInstance().logShare(new ShareEvent().putMethod("Click share app"));
    }

    /**
     * Does nothing without a callback; the dialog is dismissed before the callback runs.
     */
    private void onLaterClick(final View view) {
        if (callback != null) {
            RatingApp.increaseClickLater();
            this.dismiss();
            callback.onClickLater();
        }
    }

    @Override
    public void initUI() {
        mBinding.rateApp.setOnClickListener(view -> onRateClick(view));
        mBinding.share.setOnClickListener(view -> onShareClick(view));

        // Visibility is decided only once here, so calling setCallback later does not reveal a
        // hidden Later button.
        if (callback == null)
            mBinding.later.setVisibility(View.GONE);

        mBinding.later.setOnClickListener(view -> onLaterClick(view));

        if (!TextUtils.isEmpty(this.message))
            mBinding.description.setText(message);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
