/*
 * Looks up fourteen views in an inflated layout, stores them in DorbevoScanActivity's fields, and
 * sends clicks on seven of them to the activity's single onViewClicked(View) handler. The
 * constructor does every lookup in sequence and keeps each clickable view in a private field so
 * that unbind can later detach its listener. unbind may succeed only once: it clears the
 * activity's fields, removes each listener, then drops the held views, and a second call throws.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.uuzuche.lib_zxing.R;

/**
 * Binds the views of a DorbevoScanActivity layout to its fields and routes seven views' clicks to
 * one onViewClicked(View) handler. Each binding instance serves one target and can be unbound
 * once.
 */
public class DorbevoScanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared,
   * which unbind uses to reject a second call.
   */
  private DorbevoScanActivity target;

  /**
   * Kept only so unbind can remove the click listener; the six View fields below serve the same
   * purpose for the other clickable views.
   */
  private View ivLeftView;

  private View btnSolveView;

  private View btnCameraInstallationView;

  private View btnCameraInstalledView;

  private View tvConnectionHelp1View;

  private View tvConnectionHelp2View;

  private View tvConnectionHelp3View;

  /**
   * Must run on the UI thread with a source whose hierarchy holds every listed id; the first
   * missing view or wrong type throws, leaving the fields bound so far already set on target. The
   * description strings only feed those exception messages.
   */
  @UiThread
  public DorbevoScanActivity_ViewBinding(final DorbevoScanActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the plain View is needed twice: once cast for the
    // activity field and once to attach the listener.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener captures the constructor's target parameter, not this.target, so nulling the
    // field alone would not release the activity; unbind removes the listener for that reason. The
    // debouncing base class drops a click that arrives before the previous click has settled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets the one handler distinguish the seven sources by the view
        // it receives.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, 2131297941, "field 'tvNum'", TextView.class);
    // btnSolve is cast to a plain Button, whereas the two camera buttons below must be FButton
    // instances or castView throws.
    view = Utils.findRequiredView(source, 2131296495, "field 'btnSolve' and method 'onViewClicked'");
    target.btnSolve = Utils.castView(view, 2131296495, "field 'btnSolve'", Button.class);
    btnSolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scanCameraContainer = Utils.findRequiredViewAsType(source, 2131297482, "field 'scanCameraContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296407, "field 'btnCameraInstallation' and method 'onViewClicked'");
    target.btnCameraInstallation = Utils.castView(view, 2131296407, "field 'btnCameraInstallation'", FButton.class);
    btnCameraInstallationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296408, "field 'btnCameraInstalled' and method 'onViewClicked'");
    target.btnCameraInstalled = Utils.castView(view, 2131296408, "field 'btnCameraInstalled'", FButton.class);
    btnCameraInstalledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three step labels are bound without listeners; only the help labels below react to
    // clicks.
    target.tvConnectionStep_1 = Utils.findRequiredViewAsType(source, 2131297783, "field 'tvConnectionStep_1'", TextView.class);
    target.tvConnectionStep_2 = Utils.findRequiredViewAsType(source, 2131297784, "field 'tvConnectionStep_2'", TextView.class);
    target.tvConnectionStep_3 = Utils.findRequiredViewAsType(source, 2131297785, "field 'tvConnectionStep_3'", TextView.class);
    view = Utils.findRequiredView(source, 2131297780, "field 'tvConnectionHelp_1' and method 'onViewClicked'");
    target.tvConnectionHelp_1 = Utils.castView(view, 2131297780, "field 'tvConnectionHelp_1'", TextView.class);
    tvConnectionHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297781, "field 'tvConnectionHelp_2' and method 'onViewClicked'");
    target.tvConnectionHelp_2 = Utils.castView(view, 2131297781, "field 'tvConnectionHelp_2'", TextView.class);
    tvConnectionHelp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297782, "field 'tvConnectionHelp_3' and method 'onViewClicked'");
    target.tvConnectionHelp_3 = Utils.castView(view, 2131297782, "field 'tvConnectionHelp_3'", TextView.class);
    tvConnectionHelp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * target is read into a local and this.target nulled before any other work, so a repeated call
   * fails the null check instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DorbevoScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen activity fields are nulled, including the seven that also have a listener.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvNum = null;
    target.btnSolve = null;
    target.scanCameraContainer = null;
    target.btnCameraInstallation = null;
    target.btnCameraInstalled = null;
    target.tvConnectionStep_1 = null;
    target.tvConnectionStep_2 = null;
    target.tvConnectionStep_3 = null;
    target.tvConnectionHelp_1 = null;
    target.tvConnectionHelp_2 = null;
    target.tvConnectionHelp_3 = null;

    // Removing each listener drops the reference it holds to the activity; these calls assume the
    // constructor completed, since every held view must be non-null here.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSolveView.setOnClickListener(null);
    btnSolveView = null;
    btnCameraInstallationView.setOnClickListener(null);
    btnCameraInstallationView = null;
    btnCameraInstalledView.setOnClickListener(null);
    btnCameraInstalledView = null;
    tvConnectionHelp1View.setOnClickListener(null);
    tvConnectionHelp1View = null;
    tvConnectionHelp2View.setOnClickListener(null);
    tvConnectionHelp2View = null;
    tvConnectionHelp3View.setOnClickListener(null);
    tvConnectionHelp3View = null;
  }
}
