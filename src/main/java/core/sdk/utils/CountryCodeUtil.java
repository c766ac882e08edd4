package core.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import core.sdk.model.CountryCode;

import java.util.Locale;

public class CountryCodeUtil {

    /**
     * Country of the SIM, else of the mobile network, else of the device locale. Null when none
     * is known.
     */
    public static CountryCode getCountryCode(Context context) {
        String iso = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            iso = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = telephonyManager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(iso)) {
            return null;
        }
        iso = iso.toUpperCase(Locale.US);
        return new CountryCode(iso, new Locale("", iso).getDisplayCountry(Locale.ENGLISH));
    }
}
