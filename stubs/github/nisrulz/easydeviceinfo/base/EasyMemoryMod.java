// Stand-in for EasyDeviceInfo's memory module (github.nisrulz:easydeviceinfo-base, not served): size
// conversion.
package github.nisrulz.easydeviceinfo.base;

import android.content.Context;

public class EasyMemoryMod {

    public EasyMemoryMod(Context context) {
    }

    /**
     * Bytes to megabytes (1 MB = 1024 * 1024 bytes): 5242880 gives 5.0.
     */
    public float convertToMb(long bytes) {
        return bytes / 1024f / 1024f;
    }
}
