/*
 * Implements ViewBinding for a layout whose root is a LinearLayout, and getRoot returns the
 * private rootView field as that root.
 */
package com.mivizo.quickui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutIosStyleBottomButtonBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
