/*
 * Implements ViewBinding for a layout with a ConstraintLayout root, and getRoot returns that root
 * from its private rootView field.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AvatarSelectDilaogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
