package github.nisrulz.easydeviceinfo.base;

import github.nisrulz.easydeviceinfo.common.EasyDeviceInfo;

/**
 * Utility class for sanitizing the return values for device info
 */
abstract class ValueSanitizer {

  /**
   * Return "Not found" string if the value is null or if the length is 0
   *
   * @param value the value to sanitize
   * @return the not not-found string otherwise the original parameter
   */
  static String valueOrNotFound(String value) {
    // An empty string counts as missing too, but a whitespace-only string is returned unchanged.
    return (value == null || value.length() == 0) ? EasyDeviceInfo.notFoundVal : value;
  }

  /**
   * Return "NotFoundVal" string array if the value is null or if the length is 0
   *
   * @param array the string array to sanitize
   * @return the not not-found string array otherwise the original parameter
   */
  static String[] arrayOrNotFound(String[] array) {
    // Builds a new one-element array on every call, so callers never share the placeholder array.
    return (array == null || array.length == 0) ? new String[] {EasyDeviceInfo.notFoundVal} : array;
  }

  /**
   * Replaces all of occurrences of spaces with underscore
   *
   * @param str String to sanitize
   * @return String with underscores for spaces
   */
  static String replaceSpacesWithUnderscores(String str) {
    String strToRet = str;
    // Null is returned as null, and a string without spaces comes back as the same instance.
    if (str != null && str.contains(" ")) {
      // Each space is replaced on its own, so "a  b" becomes "a__b"; tabs and other whitespace
      // stay.
      strToRet = str.replaceAll(" ", "_");
    }
    return strToRet;
  }
}
