// Stand-in for EasyDeviceInfo's common module (github.nisrulz:easydeviceinfo-common, not served): the
// placeholder that ValueSanitizer returns for a missing value.
package github.nisrulz.easydeviceinfo.common;

public class EasyDeviceInfo {

    public static String notFoundVal = "Not found";
}
