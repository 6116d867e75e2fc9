/*
 * Holds a LinearLayout as this view binding's root; getRoot returns the stored rootView field, and
 * no children are exposed.
 */
package com.mivizo.quickui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPreferenceSeekbarItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
