package com.dorbevo.common.utils.configure;

import android.content.Context;

public class RegionHelper {

    /** The country of the app's locale, such as "US". */
    public static String getRegion(Context context) {
        return LanguageHelper.getLocale(context).getCountry();
    }
}
