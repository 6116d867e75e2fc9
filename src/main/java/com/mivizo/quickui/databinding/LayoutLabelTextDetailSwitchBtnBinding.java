/*
 * Binds the label row layout with a SwitchButton beside a title, a detail text and a divider line.
 * inflate builds R.layout.layout_label_text_detail_switch_btn and passes the root to bind. bind
 * looks up four child ids in the order divider, switch, detail, title and throws on the first one
 * that is missing. The switch is the module's own SwitchButton type, looked up by the id
 * sbLabelText.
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

public final class LayoutLabelTextDetailSwitchBtnBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is the same ConstraintLayout as rootView, because bind passes the one cast root for
   * both arguments.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  private LayoutLabelTextDetailSwitchBtnBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout content,
                                                @NonNull View divider,
                                                @NonNull SwitchButton switchButton,
                                                @NonNull TextView detailText,
                                                @NonNull TextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.switchButton = switchButton;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelTextDetailSwitchBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the return value stays the layout
    // root. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_label_text_detail_switch_btn, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelTextDetailSwitchBtnBinding bind(@NonNull View view) {
    // A root that is not a ConstraintLayout fails here with ClassCastException before the child
    // checks run.
    ConstraintLayout  content = (ConstraintLayout) view;

    View divider = ViewBindings.findChildViewById(view, R.id.ivLabelTextDividerLine);
    if (divider == null) {
      int missingId = R.id.ivLabelTextDividerLine;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // The result is cast to SwitchButton, so a view with this id but of another class throws
    // ClassCastException. An absent view gives null and leads to the NullPointerException below.
    SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(view, R.id
        .sbLabelText);
    if (switchButton == null) {
      int missingId = R.id.sbLabelText;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView detailText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextDetail);
    if (detailText == null) {
      int missingId = R.id.tvLabelTextDetail;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelTextTitle);
    if (titleText == null) {
      int missingId = R.id.tvLabelTextTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // This line is only reached when all four lookups returned views, so no field of the binding
    // is null.
    return new LayoutLabelTextDetailSwitchBtnBinding((ConstraintLayout) view, content, divider,
        switchButton, detailText, titleText);
  }
}
