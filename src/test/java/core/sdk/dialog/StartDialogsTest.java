/*
 * Checks the show-once rules of the two start dialogs, counting shown dialogs through
 * Robolectric's ShadowDialog. DialogWelcome must show a banner once per distinct content and show
 * nothing for null. DialogInstallNewApp must show only while the named package is absent from the
 * package manager.
 */
package core.sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import core.sdk.network.model.NewApp;
import core.sdk.network.model.TargetInformationBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dialogs the home screens show from the config at start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void welcomeMessageIsShownOnceUntilItChanges() {
        TargetInformationBanner welcome = new TargetInformationBanner();
        welcome.setTitle("Welcome");
        welcome.setMessage("New movies every day");

        DialogWelcome.checkToShow(activity, welcome);
        // The repeated call with the same title and message must not show a second dialog, so the
        // count stays 1.
        DialogWelcome.checkToShow(activity, welcome);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        welcome.setMessage("New anime every day");
        // The changed message counts as new content and shows a second dialog. The null call that
        // follows adds none, for a total of 2.
        DialogWelcome.checkToShow(activity, welcome);
        DialogWelcome.checkToShow(activity, null);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void installDialogOnlyForAnAppNotInstalled() {
        NewApp app = new NewApp();
        app.setTitle("Other app");
        app.setPackageName("com.example.other");

        DialogInstallNewApp.checkInstallNewAApp(activity, app);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.other";
        // Registering the package in the shadow package manager makes the app count as installed.
        // The count staying at 1 shows the second call showed nothing.
        shadowOf(activity.getPackageManager()).installPackage(info);
        DialogInstallNewApp.checkInstallNewAApp(activity, app);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
