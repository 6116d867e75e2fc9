/*
 * Binds the views of the layout_label_text_selection layout, which holds a divider line, three
 * selection TextViews and a title. inflate inflates the layout and passes the result to bind,
 * which resolves each child by id in a fixed order and hands them to the private constructor. The
 * root ConstraintLayout is kept as rootView for getRoot and again as the public layout field, both
 * pointing to the same view.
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

public final class LayoutLabelTextSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView selection1;

  @NonNull
  public final TextView selection2;

  @NonNull
  public final TextView selection3;

  @NonNull
  public final TextView title;

  private LayoutLabelTextSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View dividerLine, @NonNull TextView selection1,
      @NonNull TextView selection2, @NonNull TextView selection3, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.dividerLine = dividerLine;
    this.selection1 = selection1;
    this.selection2 = selection2;
    this.selection3 = selection3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelTextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The manual
    // addView then runs only for attachToParent true, in which case parent cannot be null.
    View root = inflater.inflate(R.layout.layout_label_text_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelTextSelectionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails on this cast with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in the order divider, selection 1, 2, 3, then title. id always holds the id
      // currently being checked, so the first missing view decides the reported name.
      id = R.id.ivLabelTextDividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The three selection views use ids ending in _1, _2 and _3 and map in order to selection1,
      // selection2 and selection3. A layout lacking _2 fails here even if _1 and _3 exist.
      id = R.id.tvLabelTextSelection_1;
      TextView selection1 = ViewBindings.findChildViewById(rootView, id);
      if (selection1 == null) {
        break missingId;
      }

      id = R.id.tvLabelTextSelection_2;
      TextView selection2 = ViewBindings.findChildViewById(rootView, id);
      if (selection2 == null) {
        break missingId;
      }

      id = R.id.tvLabelTextSelection_3;
      TextView selection3 = ViewBindings.findChildViewById(rootView, id);
      if (selection3 == null) {
        break missingId;
      }

      id = R.id.tvLabelTextTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutLabelTextSelectionBinding((ConstraintLayout) rootView, layout, dividerLine,
          selection1, selection2, selection3, title);
    }
    // The missing id is converted to its resource name, and the failure is reported as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
