/*
 * Binds the hour and minute picker layout. inflate builds the view tree from
 * R.layout.layout_hour_min_picker, and bind looks up the divider, hour picker, label and minute
 * picker by id and keeps them in final public fields. bind fails as soon as any of the four views
 * is absent, so a binding never holds a null child.
 */
package com.mivizo.quickui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivizo.quickui.R;

public final class LayoutHourMinPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final TextView label;

  @NonNull
  public final NumberPicker minutePicker;

  private LayoutHourMinPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView divider, @NonNull NumberPicker hourPicker, @NonNull TextView label,
      @NonNull NumberPicker minutePicker) {
    this.rootView = rootView;
    this.divider = divider;
    this.hourPicker = hourPicker;
    this.label = label;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourMinPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added with addView, so the same
    // root is returned and bound in both cases. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_hour_min_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourMinPickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. Breaking out of this block lets the code after it
    // name the first view that was not found, in the order divider, hour, label, minute.
    missingId: {
      id = R.id.hourMinPickerDivider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hourMinPickerHour;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.hourMinPickerLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.hourMinPickerMin;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new LayoutHourMinPickerBinding((ConstraintLayout) rootView, divider, hourPicker,
          label, minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
