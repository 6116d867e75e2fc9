package com.dj.victure.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Dialogs shared by the screens. */
public class DialogUtils {

    /** What the user chose in a confirm dialog. */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /** A title, a message and two buttons; the dialog closes on either. */
    public static AlertDialog showConfirmDialog(Activity activity, int titleRes, int messageRes, int cancelRes, int confirmRes, ConfirmCallback callback) {
        return new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setNegativeButton(cancelRes, (dialog, which) -> callback.onCancel())
                .setPositiveButton(confirmRes, (dialog, which) -> callback.onConfirm())
                .show();
    }
}
