// Stand-in for uCrop's crop screen (com.yalantis:ucrop, not served): crops the source picture at once,
// with no editing, to the largest centred frame of the requested aspect ratio, scales it down to the
// maximum size, writes it to the destination and returns it. Source and destination are file URIs, as
// the app gives them.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(request, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent request, Uri output) throws Exception {
        Bitmap source = BitmapFactory.decodeFile(((Uri) request.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        if (source == null) {
            throw new IllegalArgumentException("The source is not a picture");
        }
        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, source.getWidth());
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, source.getHeight());
        // The widest frame of ratioX:ratioY that fits: a 1000x1000 source at 1:2 gives 500x1000.
        int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratioX / ratioY));
        int height = Math.min(source.getHeight(), Math.round(width * ratioY / ratioX));
        Bitmap frame = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        float scale = Math.min(1f, Math.min((float) request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, width) / width,
                (float) request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, height) / height));
        Bitmap result = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        String format = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            result.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
        }
    }
}
