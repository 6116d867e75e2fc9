/*
 * Shows the privacy statement with the policy name as a tappable link and records agreement in
 * SharedPreferences. isAgreed reads that record back for other classes of the package. Agreeing
 * returns RESULT_OK to the caller; rejecting closes all activities.
 */
package com.dj.victure.account.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dj.victure.R;
import com.dj.victure.application.activity.WebViewActivity;
import com.dj.victure.base.ActivityStack;
import com.dj.victure.base.BaseActivity;

import app.permissions.PermissionUtils;
import app.util.SharedPrefsUtils;

/**
 * First run: the privacy statement to agree to. Agreeing goes on into the app, rejecting closes it.
 */
public class FirstStartInstructionActivity extends BaseActivity {

    /**
     * Agreement is stored as int 1 under KEY_PRIVACY_AGREED in this file; an absent value reads as
     * 0, not agreed.
     */
    static final String PREFS = "app_config";
    static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    TextView tvPrivacy;

    static boolean isAgreed(Context context) {
        return SharedPrefsUtils.getInt2(context, PREFS, KEY_PRIVACY_AGREED, 0) == 1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_start_instruction);
        ButterKnife.bind(this);
        String link = getString(R.string.privacy_policy);
        String text = getString(R.string.privacy_instruction, getString(R.string.app_name), link);
        SpannableString sp = new SpannableString(text);
        // The link text is formatted into the instruction, so indexOf finds where the span goes;
        // the instruction format must use that argument, or start is -1 and the span cannot be
        // set.
        int start = text.indexOf(link);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the policy URL in the in-app web view, titled with the link text.
                WebViewActivity.start(FirstStartInstructionActivity.this,
                        WebViewActivity.buildUrl(PermissionUtils.getPrivacyUrl(FirstStartInstructionActivity.this)), link);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(sp);
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnPrivacyAgree) {
            // Stored before finishing, so isAgreed is true on the next start.
            SharedPrefsUtils.putInt2(this, PREFS, KEY_PRIVACY_AGREED, 1);
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.btnPrivacyReject) {
            // finishAll closes every activity held in ActivityStack; any other view does nothing
            // here.
            ActivityStack.getInstance().finishAll();
        }
    }
}
