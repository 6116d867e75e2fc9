/*
 * Button with a fixed style: the asset font fonts/Avenir.ttc, fake bold, at most two lines, and an
 * ellipsis at the end of text that overflows.
 */
package com.mivizo.quickui.button;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.mivizo.base.utils.ActivityTracker;

import java.util.Objects;

import app.util2.TypefaceLoader;

public class FButton extends AppCompatButton {
    public FButton(Context context) {
        super(context);
        initTypeface();
    }

    private void initTypeface() {
        // The font is loaded with the application held by ActivityTracker rather than with the
        // view's context, and requireNonNull throws if no application has been set yet.
        setTypeface(TypefaceLoader.loadAssetTypeface(Objects.requireNonNull(ActivityTracker.INSTANCE.getApplication()), "fonts/Avenir.ttc"));
        getPaint().setFakeBoldText(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(2);
    }

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public FButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface();
    }
}
