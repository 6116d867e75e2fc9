/*
 * Holds a RecyclerView as the root of a view binding, so getRoot returns the list view itself from
 * rootView.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewPreferenceRecyclerviewBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
