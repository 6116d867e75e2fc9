/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout, and getRoot returns that
 * root from the private rootView field.
 */
package com.mivizo.quickui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogConfirmWithSubmessageBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
