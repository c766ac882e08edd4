package com.facebook.workchat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): boots the app under Robolectric with the backend stand-in,
 * opens the manifest's launcher activity, lets the main looper run, optionally presses the
 * buttons named in -Dpress (comma separated), then prints the shown activity and its texts and
 * saves a screenshot to target/screen.png. Left out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            host.launch();
            host.run(3000);
            String press = System.getProperty("press", "");
            for (String text : press.split(",")) {
                if (text.isEmpty()) {
                    continue;
                }
                View button = AppHost.findByText(host.top().getWindow().getDecorView(), text.trim());
                System.out.println("press " + text + (button == null ? ": not shown" : ""));
                if (button != null) {
                    button.performClick();
                    host.run(5000);
                }
            }
            Activity top = host.top();
            View root = top.getWindow().getDecorView();
            System.out.println("activity: " + top.getClass().getName());
            for (String text : AppHost.texts(root)) {
                System.out.println("  text: " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        } finally {
            host.stop();
        }
    }
}
