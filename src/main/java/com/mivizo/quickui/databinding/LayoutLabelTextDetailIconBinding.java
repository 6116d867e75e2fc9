/*
 * Binds the label row layout that has a title, a detail text, left and right icons, and a divider
 * line. inflate builds R.layout.layout_label_text_detail_icon and passes the root to bind. bind
 * checks the five child ids one by one and throws on the first view that is absent, so every
 * public field is set once a binding exists. rootView and content end up as the same
 * ConstraintLayout.
 */
package com.mivizo.quickui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivizo.quickui.R;

public final class LayoutLabelTextDetailIconBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  private LayoutLabelTextDetailIconBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout content,
                                              @NonNull View divider,
                                              @NonNull ImageView leftIcon,
                                              @NonNull ImageView rightIcon,
                                              @NonNull TextView detailText,
                                              @NonNull TextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelTextDetailIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the return value is the layout
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View v = layoutInflater.inflate(R.layout.layout_label_text_detail_icon,parent,false);
    if (attachToParent){
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static LayoutLabelTextDetailIconBinding bind(@NonNull View view) {
    // The root is cast first, so a layout whose root is not a ConstraintLayout throws
    // ClassCastException before any child lookup.
    ConstraintLayout content = (ConstraintLayout) view;

    // findChildViewById searches below the root. A null result leads to a NullPointerException
    // whose message carries the resource name of the missing id, ending in
    // id/ivLabelTextDividerLine in this case.
    View divider = ViewBindings.findChildViewById(view, R.id.ivLabelTextDividerLine);
    if (divider == null) {
      int missingId = R.id.ivLabelTextDividerLine;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // The lookups run in the order divider, left icon, right icon, detail, title. When several
    // views are missing, only the first in this order is reported.
    ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLabelTextLeftIcon);
    if (leftIcon == null) {
      int missingId = R.id.ivLabelTextLeftIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLabelTextRightIcon);
    if (rightIcon == null) {
      int missingId = R.id.ivLabelTextRightIcon;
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
    return new LayoutLabelTextDetailIconBinding((ConstraintLayout) view, content, divider, leftIcon, rightIcon, detailText, titleText);

  }


}
