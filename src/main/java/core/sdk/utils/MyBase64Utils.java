package core.sdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class MyBase64Utils {

    /**
     * Base64 text to the UTF-8 text it encodes. Line breaks in the input are ignored.
     */
    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
