/*
 * Implements ViewBinding for a layout rooted in the module's SmartRefreshLayout, and getRoot
 * returns the private rootView field typed as that class.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivizo.quickui.recyclerview.SmartRefreshLayout;

public final class CommonLayoutRefreshListBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
