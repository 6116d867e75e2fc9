/*
 * Reduces the device's current locale language to one of seven supported codes: zh, de, en, es,
 * fr, it or ja. Any other language, an empty language or an exception thrown while reading the
 * locale gives en.
 */
package com.dorbevo.common.utils.configure;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageHelper {
    public static String getAppLanguage(Context context) {
        String languageCode = "en";
        try {
            String currentLang = "en";
            // An empty language code, for example from a root locale, keeps the en default.
            if (!TextUtils.isEmpty(getLocale(context).getLanguage())) {
                currentLang = getLocale(context).getLanguage();
            }
            // The comparison ignores case, so "DE" maps to "de", while an unlisted code such as
            // "pt" falls through every branch and stays "en".
            if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("zh")) {
                languageCode = "zh";
            } else if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("de")) {
                languageCode = "de";
            } else if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("en")) {
                languageCode = "en";
            } else if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("es")) {
                languageCode = "es";
            } else if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("fr")) {
                languageCode = "fr";
            } else if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("it")) {
                languageCode = "it";
            } else if (currentLang.toLowerCase() != null && currentLang.toLowerCase().equalsIgnoreCase("ja")) {
                languageCode = "ja";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return languageCode;
    }

    public static Locale getLocale(Context context) {
        // Above API level N, the first entry of the configuration's LocaleList is used; on N and
        // earlier, the single locale field is read instead.
        return Build.VERSION.SDK_INT>Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
    }
}
