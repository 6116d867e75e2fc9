/*
 * Holds a RelativeLayout as the root view of a view binding, and getRoot returns that stored
 * rootView field.
 */
package com.mivizo.quickui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DorbevoDialogInformationBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
