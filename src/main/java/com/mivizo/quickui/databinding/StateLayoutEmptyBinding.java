/*
 * Holds a ConstraintLayout as the root of a view binding; getRoot returns the stored rootView
 * field and binds no children.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StateLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
