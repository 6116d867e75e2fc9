/*
 * Button that draws its text in a typeface loaded from the asset fonts/Avenir.ttc and, unless the
 * XML attribute bold_text is false, in fake bold. Each constructor stores the context before it
 * calls applyAttributes, which needs that context to read the attributes and to load the font.
 */
package com.mivizo.quickui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.mivizo.quickui.R;

import app.util2.TypefaceLoader;

public class DorbevoButton extends AppCompatButton {


    private boolean boldText = true;

    private Context context;


    public DorbevoButton(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    /**
     * A null attrs, as passed by the one-argument constructor, skips the attribute lookup and
     * leaves boldText at its default of true.
     */
    private void applyAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DorbevoButton);
            boldText = typedArray.getBoolean(R.styleable.DorbevoButton_bold_text, true);
            typedArray.recycle();
        }

        setTypeface(TypefaceLoader.loadAssetTypeface(context.getApplicationContext(),"fonts/Avenir.ttc"));
        getPaint().setFakeBoldText(boldText);

    }

    public DorbevoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public DorbevoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
    }


}
