/*
 * Robolectric tests for the About screen and the in-app web screen. The settings test checks that
 * the About row opens AboutActivity. The About test checks the version text and follows each of
 * its links to the intent it starts. clickSpan finds a link by the exact text it covers, fires it
 * and returns the next started intent. The web test checks that WebViewActivity shows the title
 * extra and loads the url extra.
 */
package com.dj.victure.application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dj.victure.R;
import com.dj.victure.smart.setting.activity.AppSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Only an exact match on the text covered by a span counts; the first match is clicked, and an
     * AssertionError is thrown if no span covers the word.
     */
    private static Intent clickSpan(AboutActivity about, TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(view);
                return shadowOf(about).getNextStartedActivity();
            }
        }
        throw new AssertionError("no link on " + word);
    }

    @Test
    public void settingsAboutRowOpensAbout() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settings.findViewById(R.id.tvSettingAbout).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionAndItsLinksFire() {
        // The default locale is fixed to US, so the version text and the localized link urls
        // (region=US, lang=en) are predictable.
        Locale.setDefault(Locale.US);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0.0", about.tvVersion.getText().toString());

        about.tvPhone.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row starts a dial intent rather than a call, with a tel: uri built from the
        // shown number.
        assertEquals("tel:1-555-010-0199", dial.getDataString());

        Intent site = clickSpan(about, about.tvWebsite, "https://www.maker.example");
        assertEquals("https://www.maker.example", site.getDataString());

        Intent mail = clickSpan(about, about.tvEmail, "support@maker.example");
        // Email opens through a chooser, and the mailto intent travels inside it as EXTRA_INTENT.
        assertEquals("mailto:support@maker.example", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // Both the privacy and the terms links sit in the same text view; each is found by the
        // words it covers and opens the in-app web screen with its own url.
        Intent privacy = clickSpan(about, about.tvPrivacy, "Victure");
        assertEquals("https://www.maker.example/privacy?lang=en", privacy.getStringExtra("url"));
        Intent terms = clickSpan(about, about.tvPrivacy, "Terms of Use");
        assertEquals("https://www.maker.example/terms?region=US&lang=en", terms.getStringExtra("url"));

        shadowOf(android.os.Looper.getMainLooper()).idle(); // clicks are debounced until the looper runs
        about.ivLeft.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // and on again for the next test
        assertTrue(about.isFinishing());
    }

    @Test
    public void webViewLoadsTheUrlUnderItsTitle() {
        Intent intent = new Intent().putExtra("url", "https://www.maker.example/privacy?lang=en").putExtra("title", "Privacy");
        // Url and title arrive as intent extras; the shadow WebView records the last url it was
        // asked to load.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Privacy", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://www.maker.example/privacy?lang=en", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
