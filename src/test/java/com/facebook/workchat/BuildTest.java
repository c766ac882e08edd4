package com.facebook.workchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;

import core.sdk.base.BaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's resources and manifest reach Robolectric, and a first-commit service runs on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    public static class PlainService extends BaseService {
        @Override public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void serviceRunsWithTheAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.facebook.workchat", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
        PlainService service = Robolectric.setupService(PlainService.class);
        assertSame(service.getCompositeDisposable(), service.getCompositeDisposable());
    }
}
