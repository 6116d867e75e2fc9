/*
 * Implements ViewBinding for a layout rooted in the module's StateLayout, and getRoot returns the
 * private rootView field typed as that class.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivizo.quickui.statelayout.StateLayout;

public final class LayoutAwesomeDataRecyclerviewBinding implements ViewBinding {
  @NonNull
  private StateLayout rootView;

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

}
