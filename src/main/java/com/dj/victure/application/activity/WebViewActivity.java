/*
 * Opens a page in an in-app WebView under a title bar; start packs the URL and title into the
 * intent, and onCreate reads them back under the same keys.
 */
package com.dj.victure.application.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.base.BaseApplication;
import com.dorbevo.common.utils.configure.LanguageHelper;

/**
 * A web page inside the app, under a title bar.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /** Asks the page in the app's language. */
    public static String buildUrl(String url) {
        // Appends lang with the app's current language and keeps any existing query, e.g. page?a=1
        // with language fr becomes page?a=1&lang=fr; it reads BaseApplication.mCtx, so the
        // application must already have started.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("lang", LanguageHelper.getAppLanguage(BaseApplication.mCtx)).build().toString();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivLeft.setOnClickListener(v -> finish());
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
