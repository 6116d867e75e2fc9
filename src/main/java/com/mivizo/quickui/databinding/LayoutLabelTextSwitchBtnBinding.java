/*
 * Binds the views of the layout_label_text_switch_btn layout: a divider line, a SwitchButton from
 * the library's switchwidget package and a title. inflate creates the tree and passes it to bind,
 * which looks up each child by id and builds the binding through the private constructor. The root
 * ConstraintLayout is exposed both by getRoot and by the public layout field.
 */
package com.mivizo.quickui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivizo.quickui.R;
import com.mivizo.quickui.switchwidget.SwitchButton;

public final class LayoutLabelTextSwitchBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView title;

  private LayoutLabelTextSwitchBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View dividerLine,
      @NonNull SwitchButton switchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.dividerLine = dividerLine;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelTextSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent only for layout params, then added to it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_label_text_switch_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelTextSwitchBtnBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This cast throws ClassCastException unless the root is a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivLabelTextDividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The view found under sbLabelText is cast to SwitchButton on assignment, so a plain view of
      // another type there throws ClassCastException instead of being reported as missing.
      id = R.id.sbLabelText;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvLabelTextTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutLabelTextSwitchBtnBinding((ConstraintLayout) rootView, layout, dividerLine,
          switchButton, title);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
