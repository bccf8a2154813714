/*
 * Supplies phone calling codes from libphonenumber: a default code for the SIM's country and a
 * sorted list of regions with localized names for the area picker. Region names are rendered in
 * the app's language, not the device locale.
 */
package com.briviria.android.ui.main.login.area;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.params.LanguageUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;
import com.brivotec.utils.app.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CountryCodes {

    /**
     * Falls back to "US" when there is no telephony service or the SIM country ISO is not two
     * characters long, for example when it is empty because no SIM is present.
     */
    private static String getSimCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "US";
        }
        String simCountry = tm.getSimCountryIso();
        if (simCountry != null && simCountry.length() == 2) {
            return simCountry;
        }
        return "US";
    }

    public static String getDefaultCountryCode() {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String simCountry = getSimCountry(AppContextHolder.getContext());
        // The ISO code is upper-cased before lookup; libphonenumber returns 0 for a region it does
        // not know. For "us" the result is "1".
        return String.valueOf(phoneUtil.getCountryCodeForRegion(simCountry.toUpperCase()));
    }

    public static List<AreaPickerDialog.Area> getCountries() {
        List<AreaPickerDialog.Area> list = new ArrayList<>();

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        // The raw Iterator forces the String cast below.
        Iterator it = phoneUtil.getSupportedRegions().iterator();
        Locale curLocale = new Locale(LanguageUtil.getAppLanguage());

        while (it.hasNext()) {
            String code = (String) it.next();
            int areaCode = phoneUtil.getCountryCodeForRegion(code);
            // Of the regions sharing +1, only Canada and the US are listed
            if (areaCode == 1 && (!code.equalsIgnoreCase(Locale.CANADA.getCountry()) && !code.equalsIgnoreCase(Locale.US.getCountry()))) {
                continue;
            }
            // The region's name is rendered in the app language rather than the device default.
            Locale l = new Locale(LanguageUtil.getAppLanguage(), code);
            String displayCountry = l.getDisplayCountry(curLocale);
            list.add(new AreaPickerDialog.Area(displayCountry, String.valueOf(areaCode)));
        }

        // Sorted by Area's natural ordering.
        Collections.sort(list);
        return list;
    }
}
