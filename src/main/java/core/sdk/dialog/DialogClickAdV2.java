/*
 * Shows a sponsored-content dialog whose body text comes from the shared AdConfigure instance, and
 * reports its display and its Close button to Firebase Analytics. The constructor checks and
 * stores the ad places, then builds the UI, so the screen-view logging and the message are both
 * set once per instance.
 */
package core.sdk.dialog;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import core.sdk.R;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.model.AdPlaces;
import core.sdk.base.dialog.BaseMaterialDialogBindView;
import core.sdk.databinding.DialogAdV2Binding;
import core.sdk.firebase.FirebaseAnalyticsUtil;

import javax.annotation.Nonnull;

import lombok.NonNull;

public class DialogClickAdV2 extends BaseMaterialDialogBindView<DialogAdV2Binding> {
    private AdPlaces adPlaces;

    public DialogClickAdV2(@Nonnull Context context, @NonNull AdPlaces adPlaces) {
        super(context, context.getString(R.string.sponsored), true);

        // Rejects a null adPlaces explicitly, before anything is stored or the UI is built.
        if (adPlaces == null)
            throw new NullPointerException("adPlaces is marked non-null but is null");

        setAdPlaces(adPlaces);
        initUI();
    }

    private static void logCloseClick(MaterialDialog dialog, DialogAction which) {
        FirebaseAnalyticsUtil.logEvent("Dialog sponsored", "Click", "Click on 'Close'");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ad_v2;
    }

    @Override
    protected void initBuilder() {
        builder.positiveText(R.string.close)
               .onPositive((dialog, which)-> logCloseClick(dialog, which));
    }

    @Override
    public void initUI() {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        FirebaseAnalyticsUtil.logScreenView((Activity) context, "Dialog sponsored");
        mBinding.txtDesc.setText(AdConfigure.getInstance().getMessageForceClick());
    }

    public void setAdPlaces(AdPlaces adPlaces) {
        this.adPlaces = adPlaces;
    }
}
