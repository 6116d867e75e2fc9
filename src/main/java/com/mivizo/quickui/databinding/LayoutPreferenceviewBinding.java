/*
 * Holds a PreferenceView from the preference package as the binding's root, which getRoot returns
 * straight from the rootView field.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivizo.quickui.preference.PreferenceView;

public final class LayoutPreferenceviewBinding implements ViewBinding {
  @NonNull
  private PreferenceView rootView;

  @Override
  @NonNull
  public PreferenceView getRoot() {
    return rootView;
  }
}
