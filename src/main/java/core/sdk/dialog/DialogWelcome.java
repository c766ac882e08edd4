package core.sdk.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import core.sdk.R;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.network.model.TargetInformationBanner;
import core.sdk.utils.FileManager;

/**
 * Welcome message from the config, shown once: the message last shown is kept in an internal
 * file, and only a different message is shown again.
 */
public class DialogWelcome {

    private static final String FILE_NAME = "DialogWelcome";

    /**
     * Shows nothing for a null message or one with neither title nor text. With an action text the
     * positive button runs the message's action.
     */
    public static void checkToShow(Activity activity, TargetInformationBanner welcome) {
        if (welcome == null || (TextUtils.isEmpty(welcome.getTitle()) && TextUtils.isEmpty(welcome.getMessage()))) {
            return;
        }
        String json = welcome.toJson();
        if (json.equals(FileManager.readTextFileInContext(activity, FILE_NAME))) {
            return;
        }
        FileManager.writeTextToFileInContext(activity, FILE_NAME, json);

        MaterialDialog.Builder builder = BaseMaterialDialogBuilder.newInstance(activity)
                .title(TextUtils.isEmpty(welcome.getTitle()) ? "" : welcome.getTitle())
                .content(TextUtils.isEmpty(welcome.getMessage()) ? "" : welcome.getMessage());
        if (TextUtils.isEmpty(welcome.getActionText())) {
            builder.positiveText(R.string.gotIt);
        } else {
            builder.positiveText(welcome.getActionText())
                    .negativeText(R.string.close)
                    .onPositive((dialog, which) -> welcome.onClickedBanner(activity));
        }
        builder.show();
    }
}
