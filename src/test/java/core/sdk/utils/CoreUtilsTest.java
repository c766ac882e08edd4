/*
 * Robolectric checks of three utilities. A zipped Base64 data file is unpacked into the app's
 * files directory and decoded back to the original JSON. The online checks follow whatever network
 * the shadowed ConnectivityManager reports as active. Colour strings that don't parse fall back to
 * the given default.
 */
package core.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    /**
     * The Robolectric application; its files directory holds both the test zip and what is
     * unpacked from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The bundled database arrives as a zip holding one Base64 file named like the archive. */
    @Test
    public void unzipsAndDecodesDataFile() throws Exception {
        // The 200-character pad makes the Base64 text longer than one 76-character line, so
        // Base64.DEFAULT breaks it into lines the decoder must join; the accented é checks that
        // UTF-8 survives the round trip.
        String json = "{\"movix\":[{\"id\":\"1\",\"title\":\"Caf\u00e9\"}],\"pad\":\"" + "x".repeat(200) + "\"}";
        File zip = new File(context.getFilesDir(), "data.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The entry is named data, as the archive is without .zip, and that is the name read
            // back below.
            out.putNextEntry(new ZipEntry("data"));
            out.write(Base64.encode(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            out.closeEntry();
        }
        // Before unzipping there is no such file, and the reader is expected to give an empty
        // string rather than throw.
        assertEquals("", Utils.readTextFileInContext(context, "data"));

        new UnzipUtility().unzip(zip.getPath(), context.getFilesDir().getAbsolutePath());

        assertEquals(json, MyBase64Utils.decode(Utils.readTextFileInContext(context, "data")));
    }

    @Test
    public void onlineCheckFollowsActiveNetwork() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

        network.setActiveNetworkInfo(null);
        assertFalse(ApplicationUtil.isOnline(context));

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The overload without a context is expected to see the same shadowed network.
        assertTrue(ApplicationUtil.isOnline());
        assertTrue(ApplicationUtil.isOnlineMobile(context));

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A Wi-Fi network is online but not mobile.
        assertFalse(ApplicationUtil.isOnlineMobile(context));

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // A network that is present but DISCONNECTED still counts as offline, so having an active
        // network is not enough.
        assertFalse(ApplicationUtil.isOnline(context));
    }

    @Test
    public void badColourFallsBackToDefault() {
        // A bare six-digit hex is accepted and returned with # put in front, its case kept.
        assertEquals("#ff0000", ColorUtils.getColor("ff0000", "#FFFFFF"));
        assertEquals("#FFFFFF", ColorUtils.getColor("not a colour", "#FFFFFF"));
        assertEquals("#FFFFFF", ColorUtils.getColor("", "#FFFFFF"));
    }
}
