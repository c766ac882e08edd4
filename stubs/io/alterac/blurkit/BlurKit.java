// Stand-in for BlurKit (io.alterac.blurkit, not served): blurs a bitmap in Java with a box blur
// (three passes approximate a Gaussian) instead of RenderScript.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurKit {

    private static BlurKit instance;

    public static void init(Context context) {
        instance = new BlurKit();
    }

    public static BlurKit getInstance() {
        return instance;
    }

    /**
     * Blurs the bitmap in place when it is mutable, else a mutable copy, and returns the blurred one.
     */
    public Bitmap blur(Bitmap src, int radius) {
        Bitmap out = src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, radius / 3 + 1, 1, w);
            boxBlur(tmp, pixels, h, w, radius / 3 + 1, w, 1);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel with its neighbours within r along lines of length len; step is the
     * distance between pixels of a line, stride the distance between lines.
     */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
