/*
 * Connects a FeedbackActivity to its layout. The constructor looks up each required view inside
 * the given source view, stores typed references in the activity's fields, and sends clicks from
 * seven views to the activity's single onViewClicked handler. The constructor must run before the
 * activity reads those fields, and unbind undoes every step by nulling the fields and detaching
 * the listeners. The held target also serves as the "still bound" flag, so unbind can succeed only
 * once.
 */
package com.dj.victure.application.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.uuzuche.lib_zxing.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private FeedbackActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view object that received it.
   */
  private View ivLeftView;

  private View ivClearContentView;

  private View ivPhotoAndVideoTopAddView;

  private View btnSendView;

  // Views that are bound only for their click listener
  private View firstClickableView;

  private View secondClickableView;

  private View thirdClickableView;

  /**
   * Utils throws if any id is missing from source or its view has the wrong class. A layout change
   * that drops or retypes one of these views therefore fails here, instead of later as a null or
   * mistyped field.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message raised when the view is absent.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each bound view passes itself as v, so onViewClicked tells the seven sources apart by the
    // view it receives. The debouncing wrapper keeps a rapid double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, 2131296735, "field 'etContent'", AutoCompleteTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, 2131297941, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, 2131296901, "field 'ivClearContent' and method 'onViewClicked'");
    target.ivClearContent = Utils.castView(view, 2131296901, "field 'ivClearContent'", ImageView.class);
    ivClearContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIssueTitle = Utils.findRequiredViewAsType(source, 2131297884, "field 'tvIssueTitle'", TextView.class);
    target.ivIssueSwitch = Utils.findRequiredViewAsType(source, 2131296953, "field 'ivIssueSwitch'", ImageView.class);
    target.rvIssue = Utils.findRequiredViewAsType(source, 2131297462, "field 'rvIssue'", RecyclerView.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, 2131297921, "field 'tvModelTitle'", TextView.class);
    target.ivModelSwitch = Utils.findRequiredViewAsType(source, 2131296977, "field 'ivModelSwitch'", ImageView.class);
    target.rvModel = Utils.findRequiredViewAsType(source, 2131297464, "field 'rvModel'", RecyclerView.class);
    target.rvPhotoAndView = Utils.findRequiredViewAsType(source, 2131297466, "field 'rvPhotoAndView'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296989, "field 'ivPhotoAndVideoTopAdd' and method 'onViewClicked'");
    target.ivPhotoAndVideoTopAdd = Utils.castView(view, 2131296989, "field 'ivPhotoAndVideoTopAdd'", ImageView.class);
    ivPhotoAndVideoTopAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, 2131297848, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, 2131296489, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, 2131296489, "field 'btnSend'", FButton.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No activity field receives this view. It is looked up only so its clicks reach
    // onViewClicked, and the reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, 2131296727, "method 'onViewClicked'");
    firstClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296869, "method 'onViewClicked'");
    secondClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297260, "method 'onViewClicked'");
    thirdClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper makes a subclass that overrides unbind still run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call finds target already null from the first call and throws, rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references into the view tree, so the views are not
    // held through the activity after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.etContent = null;
    target.tvNum = null;
    target.ivClearContent = null;
    target.tvIssueTitle = null;
    target.ivIssueSwitch = null;
    target.rvIssue = null;
    target.tvModelTitle = null;
    target.ivModelSwitch = null;
    target.rvModel = null;
    target.rvPhotoAndView = null;
    target.ivPhotoAndVideoTopAdd = null;
    target.tvEmail = null;
    target.btnSend = null;

    // Listeners are removed before the references are dropped. Otherwise these views could still
    // call onViewClicked on an activity whose view fields are now null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivClearContentView.setOnClickListener(null);
    ivClearContentView = null;
    ivPhotoAndVideoTopAddView.setOnClickListener(null);
    ivPhotoAndVideoTopAddView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    firstClickableView.setOnClickListener(null);
    firstClickableView = null;
    secondClickableView.setOnClickListener(null);
    secondClickableView = null;
    thirdClickableView.setOnClickListener(null);
    thirdClickableView = null;
  }
}
