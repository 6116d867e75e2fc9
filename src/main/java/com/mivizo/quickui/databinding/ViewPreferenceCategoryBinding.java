/*
 * Holds a single TextView as the whole root of a view binding; getRoot returns that rootView
 * field.
 */
package com.mivizo.quickui.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
