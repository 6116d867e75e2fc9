/*
 * Connects the match-failure screen's layout to its activity. The constructor stores four views in
 * activity fields and makes only ivLeft clickable, routing it to onViewClicked. unbind clears
 * these once.
 */
package com.dj.victure.smart.lpipc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class MatchLpCameraFailActivity_ViewBinding implements Unbinder {
  private MatchLpCameraFailActivity target;
  private View ivLeftView;

  @UiThread
  public MatchLpCameraFailActivity_ViewBinding(MatchLpCameraFailActivity target, View view) {
    this.target = target;
    View view1 = Utils.findRequiredView(view, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view1,
      R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClicked(view2);
      }
    });
    // The title and guide views carry no listeners, so they need no holder field here; unbind only
    // nulls them on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGuideTitle = Utils.findRequiredViewAsType(view, R.id.tv_guide_title, "field 'tvGuideTitle'", TextView.class);
    target.tvGuideTip = Utils.findRequiredViewAsType(view, R.id.tvGuideTip, "field 'tvGuideTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLpCameraFailActivity target = this.target;
    // unbind can run only once, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvGuideTitle = null;
    target.tvGuideTip = null;

    // ivLeft is the only view given a listener, so it is the only one that needs detaching.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
