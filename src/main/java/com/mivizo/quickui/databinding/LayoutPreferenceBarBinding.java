/*
 * Holds a PreferenceBar from the preference package as the binding's root, and getRoot returns
 * that rootView field unchanged.
 */
package com.mivizo.quickui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivizo.quickui.preference.PreferenceBar;

public final class LayoutPreferenceBarBinding implements ViewBinding {
  @NonNull
  private PreferenceBar rootView;

  @Override
  @NonNull
  public PreferenceBar getRoot() {
    return rootView;
  }
}
