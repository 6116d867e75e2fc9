package com.ly.genjidialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ly.genjidialog.listener.ViewConvertListener;
import com.ly.genjidialog.other.DialogOptions;
import com.ly.genjidialog.other.b_2;

/**
 * Stand-in for GenjiDialog (com.github.q876625596:GenjiDialogV2, not served), under the shrunk
 * names the app calls: a DialogFragment that inflates the layout v0(), hands its views to w0()
 * (by default the options' ViewConvertListener.p) and shifts the window down by the options'
 * offset (DialogOptions.f0).
 */
public class GenjiDialog extends DialogFragment {

    private DialogOptions dialogOptions = new DialogOptions();

    @NonNull
    public DialogOptions getDialogOptions() {
        return dialogOptions;
    }

    public void setDialogOptions(@NonNull DialogOptions dialogOptions) {
        this.dialogOptions = dialogOptions;
    }

    public int v0() {
        return dialogOptions.getLayoutId();
    }

    public void w0(@NonNull b_2 holder) {
        ViewConvertListener listener = dialogOptions.getConvertListener();
        if (listener != null) {
            listener.p(holder, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(v0(), container, false);
        w0(new b_2(view));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.y = dialogOptions.getOffsetY();
            window.setAttributes(params);
        }
    }
}
