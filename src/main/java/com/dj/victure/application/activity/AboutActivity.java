/*
 * Shows an about screen: once onCreate inflates the layout and ButterKnife fills the view fields,
 * initView sets the header, the version text and three tappable text lines. The website, email and
 * privacy lines are each built as a SpannableStringBuilder holding ClickableSpans plus colour
 * spans. Each TextView needs LinkMovementMethod before taps reach its spans. Taps open a browser,
 * an email chooser or WebViewActivity pages, while the back icon and the phone line go through
 * onViewClicked.
 */
package com.dj.victure.application.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.base.BaseApplication;
import com.dorbevo.common.utils.configure.RegionHelper;

import app.permissions.AppInfo;
import app.permissions.PermissionUtils;

public class AboutActivity
    extends BaseActivity {

  @BindView(R.id.ivLeft)
  ImageView ivLeft;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivRight)
  ImageView ivRight;
  @BindView(R.id.imageView3)
  ImageView imageView3;
  @BindView(R.id.textView3)
  TextView textView3;
  @BindView(R.id.tvVersion)
  TextView tvVersion;
  @BindView(R.id.tvWebsite)
  TextView tvWebsite;
  @BindView(R.id.tvEmail)
  TextView tvEmail;
  @BindView(R.id.tvPhone)
  TextView tvPhone;
  @BindView(R.id.tvPrivacy)
  TextView tvPrivacy;

  /**
   * Needs no extras, since the screen reads everything from resources and app info.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, AboutActivity.class));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    // Binding must come after setContentView so the views exist, and before initView, which
    // dereferences every bound field.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    ivLeft.setImageResource(R.drawable.shape_icon_back);
    tvTitle.setText(R.string.settings_about);
    ivRight.setVisibility(View.GONE);
    // app_version is a format string whose placeholder takes the installed version name; for
    // example, a pattern such as "Version %s" with "1.2" gives "Version 1.2".
    tvVersion.setText(String.format(getString(R.string.app_version), (AppInfo.getVersionNameFrom(BaseApplication.mCtx))));
    initWebsite();
    initEmail();
    initPrivacy();
  }

  /**
   * Formats app_privacy_terms with the app name and the terms label, then makes each of them a
   * separate link. Ranges come from indexOf, so only the first occurrence of each substring is
   * linked. The formatted text must contain both, or setSpan gets a start of -1 and throws.
   */
  private void initPrivacy() {
    SpannableStringBuilder sp = new SpannableStringBuilder();
    final String app_name = getString(R.string.app_name);
    final String terms = getString(R.string.private_terms_of_use);
    String str = String.format(getString(R.string.app_privacy_terms), app_name, terms);
    sp.append(str);
    sp.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        // Opens the privacy page in WebViewActivity, titled with the app name.
        WebViewActivity.start(AboutActivity.this, WebViewActivity.buildUrl(PermissionUtils.getPrivacyUrl(BaseApplication.mCtx)), getString(R.string.app_name));
      }
    }, str.indexOf(app_name), str.indexOf(app_name) + app_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvPrivacy.setText(sp);
    sp.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        // The terms URL depends on the region reported by RegionHelper, so users in different
        // regions can get different pages.
        WebViewActivity.start(AboutActivity.this, WebViewActivity.buildUrl(PermissionUtils.getTermsUrl(BaseApplication.mCtx, RegionHelper.getRegion(BaseApplication.mCtx))), getString(R.string.private_terms_of_use));
      }
    }, str.indexOf(terms), str.indexOf(terms) +terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvPrivacy.setText(sp);
    // Colour spans reuse the click-span ranges so both links stand out; the final setText shows
    // the text with all four spans.
    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this, R.color.privacy_link)), str.indexOf(app_name), str.indexOf(app_name) + app_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this, R.color.privacy_link)), str.indexOf(terms), str.indexOf(terms) + terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Without LinkMovementMethod, taps are not dispatched to the ClickableSpans.
    tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    tvPrivacy.setText(sp);
  }

  /**
   * Makes the whole email string one link; a tap builds a mailto: URI from the same resource, and
   * ACTION_SENDTO with it offers only apps that handle mail.
   */
  private void initEmail() {
    SpannableStringBuilder sp = new SpannableStringBuilder();
    String str = getString(R.string.app_email);
    sp.append(str);
    sp.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Uri uri = Uri.parse("mailto:" + getString(R.string.app_email));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The chooser dialog takes its title from the debug_mail string.
        startActivity(Intent.createChooser(intent, getString(R.string.debug_mail)));
      }
    }, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvEmail.setText(sp);
    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this, R.color.word_green_02)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvEmail.setMovementMethod(LinkMovementMethod.getInstance());
    tvEmail.setText(sp);
  }

  /**
   * The span ends are hard-coded, so changing the URL string means updating both 25s, or setSpan
   * covers the wrong range or throws.
   */
  private void initWebsite() {
    SpannableStringBuilder sp = new SpannableStringBuilder();
    String str = "https://www.maker.example";
    sp.append(str);
    // 25 is the length of the website URL, so the span covers all of it
    sp.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.maker.example"));
        // ACTION_VIEW on an https URI lets the system pick a browser.
        startActivity(intent);
      }
    }, 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvWebsite.setText(sp);
    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this, R.color.word_green_02)), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvWebsite.setMovementMethod(LinkMovementMethod.getInstance());
    tvWebsite.setText(sp);
  }

  /**
   * The binding class routes clicks from both views here, and the switch tells them apart by id.
   */
  @OnClick({R.id.ivLeft, R.id.tvPhone})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivLeft:
        finish();
        break;
      case R.id.tvPhone:
        Intent dialIntent = new Intent();
        dialIntent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        dialIntent.setData(Uri.parse("tel:1-555-010-0199"));
        startActivity(dialIntent);
        break;
    }
  }
}
