/*
 * Binds the device-settings activity's header, settings rows, switches and buttons to views in an
 * inflated layout. It routes taps on eighteen of those views to the activity's onViewClicked.
 * Setup happens once in the constructor. Each view is looked up by numeric id under source and
 * written into the activity's field, and clickable views also get a debouncing listener and a
 * reference kept here. Several rows, such as the status-light switch, sync-time container, siren
 * row and the two detection rows, are bound with no listener, so their interaction is handled by
 * the activity or the widget itself, not through this binder. unbind must follow construction
 * exactly once; it clears the activity's fields and then removes the listeners.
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
import com.dj.victure.widget.FixTextIconView;
import com.dj.victure.widget.LabelActionItemView;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.widget.LabelSwTagItemView;
import com.dj.victure.widget.LabelTextItemView;
import com.suke.widget.SwitchButton;
import com.uuzuche.lib_zxing.R;

/**
 * Binds DorbevoDeviceSettingActivity's settings rows and buttons, and sends every click to its
 * single onViewClicked. Clickable views are kept in fields here only so that unbind can remove
 * their listeners.
 */
public class DorbevoDeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind sets it to null, and that null is what its guard
   * checks.
   */
  private DorbevoDeviceSettingActivity target;

  /**
   * Each view* field is the same object as the matching activity field, kept because unbind clears
   * the activity's fields before removing listeners.
   */
  private View viewIvLeft;

  private View viewContainerStatusLight;

  private View viewContainerVideoAndAudio;

  private View viewContainerHomeAway;

  private View viewContainerMotionDetection;

  private View viewContainerSoundDetection;

  private View viewContainerStorage;

  private View viewContainerShare;

  private View viewBtnSyncTime;

  private View viewBtnRemoveCamera;

  private View viewLivPIRDetection;

  private View viewTivAlexa;

  private View viewTivAssistant;

  private View viewLivOpenPresetPoint;

  private View viewLivSwitchConnectionMode;

  private View viewLivFlashLight;

  private View viewLivShootingSetting;

  // View bound only for click handling, without a target field
  private View clickOnlyView;

  /**
   * Any id missing from source, or any view whose type does not match castView's class, makes
   * ButterKnife throw an IllegalStateException here. The quoted description names the field or
   * method involved. The activity is therefore never left half bound with a live binder.
   */
  @UiThread
  public DorbevoDeviceSettingActivity_ViewBinding(final DorbevoDeviceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // ivLeft, tvTitle and ivRight use the same ids as in DorbevoDeviceInfoActivity_ViewBinding.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Taps pass through DebouncingOnClickListener, whose state is shared across all such
    // listeners. Rapid taps on two different rows can deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eighteen listeners call this one method with the tapped view, so onViewClicked must
        // branch on v's id to know which row was pressed.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    // The switch is bound without a listener, so its toggles do not reach onViewClicked; only taps
    // on its container row, bound next, do.
    target.switchStatusLight = Utils.findRequiredViewAsType(source, 2131297619, "field 'switchStatusLight'", SwitchButton.class);
    view = Utils.findRequiredView(source, 2131296622, "field 'containerStatusLight' and method 'onViewClicked'");
    // The container fields are typed View on the activity, so the found view is assigned directly
    // with no castView check.
    target.containerStatusLight = view;
    viewContainerStatusLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296628, "field 'containerVideoAndAudio' and method 'onViewClicked'");
    target.containerVideoAndAudio = view;
    viewContainerVideoAndAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296595, "field 'containerHomeAway' and method 'onViewClicked'");
    target.containerHomeAway = view;
    viewContainerHomeAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296600, "field 'containerMotionDetection' and method 'onViewClicked'");
    target.containerMotionDetection = view;
    viewContainerMotionDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296621, "field 'containerSoundDetection' and method 'onViewClicked'");
    target.containerSoundDetection = view;
    viewContainerSoundDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296623, "field 'containerStorage' and method 'onViewClicked'");
    target.containerStorage = view;
    viewContainerStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296620, "field 'containerShare' and method 'onViewClicked'");
    target.containerShare = view;
    viewContainerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no listener; taps for syncing time come through btnSyncTime
    // instead.
    target.containerSyncTime = Utils.findRequiredView(source, 2131296624, "field 'containerSyncTime'");
    view = Utils.findRequiredView(source, 2131296497, "field 'btnSyncTime' and method 'onViewClicked'");
    target.btnSyncTime = Utils.castView(view, 2131296497, "field 'btnSyncTime'", TextView.class);
    viewBtnSyncTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296472, "field 'btnRemoveCamera' and method 'onViewClicked'");
    // castView checks the view is an FButton; a layout using another button class fails here with
    // "field 'btnRemoveCamera'" in the message.
    target.btnRemoveCamera = Utils.castView(view, 2131296472, "field 'btnRemoveCamera'", FButton.class);
    viewBtnRemoveCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCamReset = Utils.findRequiredViewAsType(source, 2131297760, "field 'tvCamReset'", TextView.class);
    // These two LabelSwItemView rows and livSiren further down are bound type-only. Nothing in
    // this binder reacts to their switches.
    target.livFaceDetection = Utils.findRequiredViewAsType(source, 2131297129, "field 'livFaceDetection'", LabelSwItemView.class);
    target.livDetectionNotification = Utils.findRequiredViewAsType(source, 2131297123, "field 'livDetectionNotification'", LabelSwItemView.class);
    view = Utils.findRequiredView(source, 2131297144, "field 'livPIRDetection' and method 'onViewClicked'");
    target.livPIRDetection = Utils.castView(view, 2131297144, "field 'livPIRDetection'", LabelActionItemView.class);
    viewLivPIRDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vThirdPartyControl is bound without a listener, unlike tivAlexa and tivAssistant, which
    // follow.
    target.vThirdPartyControl = Utils.findRequiredView(source, 2131298153, "field 'vThirdPartyControl'");
    view = Utils.findRequiredView(source, 2131297696, "field 'tivAlexa' and method 'onViewClicked'");
    target.tivAlexa = Utils.castView(view, 2131297696, "field 'tivAlexa'", FixTextIconView.class);
    viewTivAlexa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297697, "field 'tivAssistant' and method 'onViewClicked'");
    target.tivAssistant = Utils.castView(view, 2131297697, "field 'tivAssistant'", FixTextIconView.class);
    viewTivAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297143, "field 'livOpenPresetPoint' and method 'onViewClicked'");
    target.livOpenPresetPoint = Utils.castView(view, 2131297143, "field 'livOpenPresetPoint'", LabelActionItemView.class);
    viewLivOpenPresetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297151, "field 'livSwitchConnectionMode' and method 'onViewClicked'");
    target.livSwitchConnectionMode = Utils.castView(view, 2131297151, "field 'livSwitchConnectionMode'", LabelActionItemView.class);
    viewLivSwitchConnectionMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297133, "field 'livFlashLight' and method 'onViewClicked'");
    // livFlashLight and livShootingSetting are cast to LabelTextItemView, while other action rows
    // here are LabelActionItemView; the layout must use exactly these classes or castView throws.
    target.livFlashLight = Utils.castView(view, 2131297133, "field 'livFlashLight'", LabelTextItemView.class);
    viewLivFlashLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.livSiren = Utils.findRequiredViewAsType(source, 2131297150, "field 'livSiren'", LabelSwTagItemView.class);
    view = Utils.findRequiredView(source, 2131297149, "field 'livShootingSetting' and method 'onViewClicked'");
    target.livShootingSetting = Utils.castView(view, 2131297149, "field 'livShootingSetting'", LabelTextItemView.class);
    viewLivShootingSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the method is named, so no activity field is written; clickOnlyView is the sole
    // reference unbind can use to detach this listener.
    view = Utils.findRequiredView(source, 2131296596, "method 'onViewClicked'");
    clickOnlyView = view;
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
    // Taking a local copy and nulling the field first makes a repeated unbind throw at the guard
    // rather than dereferencing cleared view fields.
    DorbevoDeviceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor wrote is cleared, including the ones without listeners.
    // After this, activity code that touches these fields sees null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.switchStatusLight = null;
    target.containerStatusLight = null;
    target.containerVideoAndAudio = null;
    target.containerHomeAway = null;
    target.containerMotionDetection = null;
    target.containerSoundDetection = null;
    target.containerStorage = null;
    target.containerShare = null;
    target.containerSyncTime = null;
    target.btnSyncTime = null;
    target.btnRemoveCamera = null;
    target.tvCamReset = null;
    target.livFaceDetection = null;
    target.livDetectionNotification = null;
    target.livPIRDetection = null;
    target.vThirdPartyControl = null;
    target.tivAlexa = null;
    target.tivAssistant = null;
    target.livOpenPresetPoint = null;
    target.livSwitchConnectionMode = null;
    target.livFlashLight = null;
    target.livSiren = null;
    target.livShootingSetting = null;

    // The stored references are all non-null at this point, because the constructor assigns every
    // one before returning. Each listener is removed and then its reference dropped, so this
    // binder keeps no views either.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewContainerStatusLight.setOnClickListener(null);
    viewContainerStatusLight = null;
    viewContainerVideoAndAudio.setOnClickListener(null);
    viewContainerVideoAndAudio = null;
    viewContainerHomeAway.setOnClickListener(null);
    viewContainerHomeAway = null;
    viewContainerMotionDetection.setOnClickListener(null);
    viewContainerMotionDetection = null;
    viewContainerSoundDetection.setOnClickListener(null);
    viewContainerSoundDetection = null;
    viewContainerStorage.setOnClickListener(null);
    viewContainerStorage = null;
    viewContainerShare.setOnClickListener(null);
    viewContainerShare = null;
    viewBtnSyncTime.setOnClickListener(null);
    viewBtnSyncTime = null;
    viewBtnRemoveCamera.setOnClickListener(null);
    viewBtnRemoveCamera = null;
    viewLivPIRDetection.setOnClickListener(null);
    viewLivPIRDetection = null;
    viewTivAlexa.setOnClickListener(null);
    viewTivAlexa = null;
    viewTivAssistant.setOnClickListener(null);
    viewTivAssistant = null;
    viewLivOpenPresetPoint.setOnClickListener(null);
    viewLivOpenPresetPoint = null;
    viewLivSwitchConnectionMode.setOnClickListener(null);
    viewLivSwitchConnectionMode = null;
    viewLivFlashLight.setOnClickListener(null);
    viewLivFlashLight = null;
    viewLivShootingSetting.setOnClickListener(null);
    viewLivShootingSetting = null;
    // clickOnlyView has no counterpart among the activity's fields, so this is the only place its
    // listener is removed.
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
  }
}
