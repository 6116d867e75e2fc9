/*
 * Binds the label row layout that offers four selection texts alongside a title, a detail text and
 * a divider line. inflate builds R.layout.layout_label_text_detail_selection and passes its root
 * to bind. bind resolves seven child ids in a fixed order and throws on the first one it cannot
 * find. The divider, detail and title ids are the same ones the icon and switch row bindings look
 * up, so code written against those three fields works the same across the three row types.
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

public final class LayoutLabelTextDetailSelectionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the inflated root once and passes it
   * for both arguments.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView detailText;

  /**
   * selection1 to selection4 map to tvLabelTextSelection_1 through tvLabelTextSelection_4 in that
   * order, and all four must exist in the layout.
   */
  @NonNull
  public final TextView selection1;

  @NonNull
  public final TextView selection2;

  @NonNull
  public final TextView selection3;

  @NonNull
  public final TextView selection4;

  @NonNull
  public final TextView titleText;

  private LayoutLabelTextDetailSelectionBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout content,
                                                @NonNull View divider,
                                                @NonNull TextView detailText,
                                                @NonNull TextView selection1,
                                                @NonNull TextView selection2,
                                                @NonNull TextView selection3,
                                                @NonNull TextView selection4,
                                                @NonNull TextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.detailText = detailText;
    this.selection1 = selection1;
    this.selection2 = selection2;
    this.selection3 = selection3;
    this.selection4 = selection4;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelTextDetailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so the returned view
    // is always the layout root that bind expects. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_label_text_detail_selection, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelTextDetailSelectionBinding bind(@NonNull View view) {
    // This cast throws ClassCastException if the root is not a ConstraintLayout, before any child
    // is looked up.
    ConstraintLayout content = (ConstraintLayout) view;

    // Each lookup below returns null when no view under the root has that id. The null check turns
    // that into a NullPointerException naming the resource, for example the entry
    // tvLabelTextSelection_3 when only that text is absent.
    View divider = ViewBindings.findChildViewById(view, R.id.ivLabelTextDividerLine);
    if (divider == null) {
      int missingId = R.id.ivLabelTextDividerLine;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView detailText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextDetail);
    if (detailText == null) {
      int missingId = R.id.tvLabelTextDetail;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView selection1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextSelection_1);
    if (selection1 == null) {
      int missingId = R.id.tvLabelTextSelection_1;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView selection2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextSelection_2);
    if (selection2 == null) {
      int missingId = R.id.tvLabelTextSelection_2;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView selection3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextSelection_3);
    if (selection3 == null) {
      int missingId = R.id.tvLabelTextSelection_3;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView selection4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextSelection_4);
    if (selection4 == null) {
      int missingId = R.id.tvLabelTextSelection_4;
      throw new NullPointerException("Missing required view with ID: ".concat(view
          .getResources().getResourceName(missingId)));
    }

    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextTitle);
    if (titleText == null) {
      int missingId = R.id.tvLabelTextTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Reaching this line means all seven lookups succeeded, so every public field of the new
    // binding is non-null.
    return new LayoutLabelTextDetailSelectionBinding((ConstraintLayout) view, content, divider,
        detailText, selection1, selection2, selection3, selection4, titleText);
  }
}
