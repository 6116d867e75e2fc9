/*
 * Connects a PersonFragment's layout views to its fields and routes clicks on eleven of those
 * views to the fragment's single onViewClick handler. The constructor looks up each view by id
 * under the given root, casts it to the field's declared type, and assigns it to the fragment. For
 * each clickable view it installs a debouncing click listener and keeps the raw view in a private
 * field. unbind() then uses those saved views to detach the listeners and clears every fragment
 * field. unbind() may be called only once per binding; a second call throws.
 */
package com.dj.victure.smart.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.dj.victure.widget.LabelActionItemView;
import com.dj.victure.widget.LabelTextItemView;
import com.dj.victure.widget.NormalTextIconView;
import com.dorbevo.common.widget.RoundedImageView.RoundedImageView;
import com.uuzuche.lib_zxing.R;

/**
 * The fragment's fields must be accessible from this package, because the binding writes to them
 * directly.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the "still bound" flag: it is non-null from construction until the first
   * unbind() call.
   */
  private PersonFragment target;

  /**
   * This and the other private View fields keep each clicked view so unbind() can remove its
   * listener after the fragment's own fields have been cleared.
   */
  private View ivPersonPortraitView;

  private View btnToggleAccountInfoView;

  private View livPersonChangePsdView;

  private View livPersonTwoAuthView;

  private View livPersonNameView;

  private View btnLogoutView;

  private View tivPersonSettingView;

  private View tivPersonFeedbackView;

  private View tivPersonSupportView;

  private View tivPersonAboutView;

  private View tivPersonAlbumView;

  /**
   * The root view must already hold every id used below. A required view that is missing or of the
   * wrong type makes the Butterknife lookup throw an exception, and the description string is
   * quoted in its message.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Views that only display data are fetched and cast in one step and get no listener.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // Stored as a plain View with no cast, so any layout type works for this container.
    target.containerPersonInfo = Utils.findRequiredView(source, R.id.containerPersonInfo, "field 'containerPersonInfo'");
    View view;
    // Clickable views are found first and cast separately, because the uncast view is also kept
    // and given a listener. The description names both the field and the method so a lookup
    // failure points at both.
    view = Utils.findRequiredView(source, R.id.ivPersonPortrait, "field 'ivPersonPortrait' and method 'onViewClick'");
    target.ivPersonPortrait = Utils.castView(view, R.id.ivPersonPortrait, "field 'ivPersonPortrait'", RoundedImageView.class);
    // Saved here because unbind() nulls target.ivPersonPortrait before it detaches this listener.
    ivPersonPortraitView = view;
    // The listener captures the final target parameter, so the view holds a reference to the
    // fragment until unbind() removes it. Debouncing collapses rapid repeat taps into one
    // dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as v, so onViewClick must tell
        // them apart, presumably by v's id. For example, a tap on the logout button arrives as the
        // btnLogout view.
        target.onViewClick(v);
      }
    });
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPersonAccount = Utils.findRequiredViewAsType(source, R.id.tvPersonAccount, "field 'tvPersonAccount'", TextView.class);
    target.livPersonAccount = Utils.findRequiredViewAsType(source, R.id.livPersonAccount, "field 'livPersonAccount'", LabelTextItemView.class);
    view = Utils.findRequiredView(source, R.id.livPersonName, "field 'livPersonName' and method 'onViewClick'");
    target.livPersonName = Utils.castView(view, R.id.livPersonName, "field 'livPersonName'", LabelTextItemView.class);
    livPersonNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.livPersonChangePsd, "field 'livPersonChangePsd' and method 'onViewClick'");
    target.livPersonChangePsd = Utils.castView(view, R.id.livPersonChangePsd, "field 'livPersonChangePsd'", LabelActionItemView.class);
    livPersonChangePsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.livPersonTwoAuth, "field 'livPersonTwoAuth' and method 'onViewClick'");
    target.livPersonTwoAuth = Utils.castView(view, R.id.livPersonTwoAuth, "field 'livPersonTwoAuth'", LabelTextItemView.class);
    livPersonTwoAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onViewClick'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", FButton.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToggleAccountInfo, "field 'btnToggleAccountInfo' and method 'onViewClick'");
    // Only this ImageView field is clickable; ivLeft and ivRight get no listener here.
    target.btnToggleAccountInfo = Utils.castView(view, R.id.btnToggleAccountInfo, "field 'btnToggleAccountInfo'", ImageView.class);
    btnToggleAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like containerPersonInfo, this container is stored uncast and is not clickable.
    target.containerPersonConfig = Utils.findRequiredView(source, R.id.containerPersonConfig, "field 'containerPersonConfig'");
    view = Utils.findRequiredView(source, R.id.tivPersonSetting, "field 'tivPersonSetting' and method 'onViewClick'");
    target.tivPersonSetting = Utils.castView(view, R.id.tivPersonSetting, "field 'tivPersonSetting'", NormalTextIconView.class);
    tivPersonSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tivPersonFeedback, "field 'tivPersonFeedback' and method 'onViewClick'");
    target.tivPersonFeedback = Utils.castView(view, R.id.tivPersonFeedback, "field 'tivPersonFeedback'", NormalTextIconView.class);
    tivPersonFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tivPersonSupport, "field 'tivPersonSupport' and method 'onViewClick'");
    target.tivPersonSupport = Utils.castView(view, R.id.tivPersonSupport, "field 'tivPersonSupport'", NormalTextIconView.class);
    tivPersonSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tivPersonAbout, "field 'tivPersonAbout' and method 'onViewClick'");
    target.tivPersonAbout = Utils.castView(view, R.id.tivPersonAbout, "field 'tivPersonAbout'", NormalTextIconView.class);
    tivPersonAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tivPersonAlbum, "field 'tivPersonAlbum' and method 'onViewClick'");
    target.tivPersonAlbum = Utils.castView(view, R.id.tivPersonAlbum, "field 'tivPersonAlbum'", NormalTextIconView.class);
    tivPersonAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // Guards against a double unbind: the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call fails at the check above even if a step
    // below throws.
    this.target = null;

    // Drops the fragment's references to the views so the view tree can be released while the
    // fragment object lives on.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.containerPersonInfo = null;
    target.ivPersonPortrait = null;
    target.tvPersonName = null;
    target.tvPersonAccount = null;
    target.livPersonAccount = null;
    target.livPersonName = null;
    target.livPersonChangePsd = null;
    target.livPersonTwoAuth = null;
    target.btnLogout = null;
    target.btnToggleAccountInfo = null;
    target.containerPersonConfig = null;
    target.tivPersonSetting = null;
    target.tivPersonFeedback = null;
    target.tivPersonSupport = null;
    target.tivPersonAbout = null;
    target.tivPersonAlbum = null;

    // Removing the listener breaks the view-to-fragment reference that the anonymous listener
    // holds. Each saved view is then nulled so the binding holds no views either.
    ivPersonPortraitView.setOnClickListener(null);
    ivPersonPortraitView = null;
    btnToggleAccountInfoView.setOnClickListener(null);
    btnToggleAccountInfoView = null;
    livPersonChangePsdView.setOnClickListener(null);
    livPersonChangePsdView = null;
    livPersonTwoAuthView.setOnClickListener(null);
    livPersonTwoAuthView = null;
    livPersonNameView.setOnClickListener(null);
    livPersonNameView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tivPersonSettingView.setOnClickListener(null);
    tivPersonSettingView = null;
    tivPersonFeedbackView.setOnClickListener(null);
    tivPersonFeedbackView = null;
    tivPersonSupportView.setOnClickListener(null);
    tivPersonSupportView = null;
    tivPersonAboutView.setOnClickListener(null);
    tivPersonAboutView = null;
    tivPersonAlbumView.setOnClickListener(null);
    tivPersonAlbumView = null;
  }
}
