/*
 * Shows and hides a transparent loading dialog that is built on first use and reused afterwards.
 */
package com.dj.victure.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dorbevo.sdk.widget.DorbevoLoading;

/**
 * Host of the home fragments, with a loading overlay.
 */
public class DorbevoBaseSupportActivity extends BaseActivity {

    private Dialog loadingDialog;
    private DorbevoLoading loadingView;

    public void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingView = new DorbevoLoading(this);
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(loadingView);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Cancelability is applied on every call, so each show can choose whether back dismisses
        // the dialog.
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
        loadingView.showLoading();
    }

    public void hideLoading() {
        // Does nothing if the dialog was never built.
        if (loadingDialog != null) {
            loadingView.hideLoading();
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity.
        hideLoading();
        super.onDestroy();
    }
}
