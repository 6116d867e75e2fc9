/*
 * Holds a PreferenceCategory from the preference package as this binding's root view; getRoot
 * simply returns the stored rootView field.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivizo.quickui.preference.PreferenceCategory;

public final class LayoutPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private PreferenceCategory rootView;

  @Override
  @NonNull
  public PreferenceCategory getRoot() {
    return rootView;
  }
}
