/*
 * Connects the storage screen's layout views to the fields of a DorbevoStorageActivity, and later
 * disconnects them. The constructor finds each view by id in source, casts it to the field's type
 * and stores it on target. Four of those views (ivLeft, tvCloudUnsubscribe, ivBuyCloud,
 * btnFormatSDCard) also get a debounced click listener that forwards to target.onViewClicked. This
 * object keeps its own reference to those four views so unbind can take their listeners off again.
 * unbind may run once after construction; it clears target's fields, the four listeners and this
 * object's references.
 */
package com.dj.victure.smart.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.suke.widget.SwitchButton;
import com.uuzuche.lib_zxing.R;

public class DorbevoStorageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value to detect a second
   * call.
   */
  private DorbevoStorageActivity target;

  /**
   * Kept here because unbind nulls target's ivLeft before it removes the listener, and still needs
   * this view to do so.
   */
  private View ivLeftView;

  private View tvCloudUnsubscribeView;

  private View ivBuyCloudView;

  private View btnFormatSDCardView;

  @UiThread
  public DorbevoStorageActivity_ViewBinding(final DorbevoStorageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names this description if the layout has no ivLeft, so a
    // missing id shows up at bind time rather than as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    // castView fails if the view found for ivLeft is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debounced listener drops a click that arrives before the main thread has handled the
    // previous debounced click, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tvCapacity, "field 'tvCapacity'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.switchLoopRecording = Utils.findRequiredViewAsType(source, R.id.switchLoopRecording, "field 'switchLoopRecording'", SwitchButton.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    target.tvContactUsTime = Utils.findRequiredViewAsType(source, R.id.tvContactUsTime, "field 'tvContactUsTime'", TextView.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tvSubscribe, "field 'tvSubscribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCloudUnsubscribe, "field 'tvCloudUnsubscribe' and method 'onViewClicked'");
    target.tvCloudUnsubscribe = Utils.castView(view, R.id.tvCloudUnsubscribe, "field 'tvCloudUnsubscribe'", TextView.class);
    tvCloudUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCloudStatus = Utils.findRequiredViewAsType(source, R.id.tvCloudStatus, "field 'tvCloudStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBuyCloud, "field 'ivBuyCloud' and method 'onViewClicked'");
    target.ivBuyCloud = Utils.castView(view, R.id.ivBuyCloud, "field 'ivBuyCloud'", ImageView.class);
    ivBuyCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCloudTitle and divideLine are stored as plain View with no cast, so any view type with
    // these ids is accepted.
    target.tvCloudTitle = Utils.findRequiredView(source, R.id.tvCloudTitle, "field 'tvCloudTitle'");
    target.divideLine = Utils.findRequiredView(source, R.id.divideLine, "field 'divideLine'");
    view = Utils.findRequiredView(source, R.id.btnFormatSDCard, "field 'btnFormatSDCard' and method 'onViewClicked'");
    // The cast fails if the view with id btnFormatSDCard is not an FButton.
    target.btnFormatSDCard = Utils.castView(view, R.id.btnFormatSDCard, "field 'btnFormatSDCard'", FButton.class);
    btnFormatSDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DorbevoStorageActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets so that this binding stops referring to the activity and any
    // later unbind fails.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.textView5 = null;
    target.textView6 = null;
    target.tvCapacity = null;
    target.textView7 = null;
    target.switchLoopRecording = null;
    target.tvExpireDate = null;
    target.tvContactUs = null;
    target.tvContactUsTime = null;
    target.tvSubscribe = null;
    target.tvCloudUnsubscribe = null;
    target.tvCloudStatus = null;
    target.ivBuyCloud = null;
    target.tvCloudTitle = null;
    target.divideLine = null;
    target.btnFormatSDCard = null;

    // Taking the listeners off drops the anonymous callbacks, each of which holds the activity,
    // from views that may outlive it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCloudUnsubscribeView.setOnClickListener(null);
    tvCloudUnsubscribeView = null;
    ivBuyCloudView.setOnClickListener(null);
    ivBuyCloudView = null;
    btnFormatSDCardView.setOnClickListener(null);
    btnFormatSDCardView = null;
  }
}
