/*
 * Checks which locale and app language code LanguageHelper derives from the device's configured
 * locale.
 */
package com.dorbevo.common.utils.configure;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "de-rDE")
    public void germanLocaleGivesDe() {
        // The de-rDE qualifier yields Locale.GERMANY, and the app language code "de".
        assertEquals(Locale.GERMANY, LanguageHelper.getLocale(context));
        assertEquals("de", LanguageHelper.getAppLanguage(context));
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void unlistedLanguageFallsBackToEn() {
        // For a Portuguese (Brazil) device the app language is "en", not "pt".
        assertEquals("en", LanguageHelper.getAppLanguage(context));
    }
}
