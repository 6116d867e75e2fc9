/*
 * Binds the link row's container view and link TextView from the item view onto a
 * RouterConfigureLinkVH, and clears both again on unbind.
 */
package com.dj.victure.smart.scan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.victure.R;

public class RouterConfigureLinkAdapter$RouterConfigureLinkVH_ViewBinding implements Unbinder {
  private RouterConfigureLinkAdapter.RouterConfigureLinkVH target;

  @UiThread
  public RouterConfigureLinkAdapter$RouterConfigureLinkVH_ViewBinding(RouterConfigureLinkAdapter.RouterConfigureLinkVH target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws if the id is absent from the layout, and names the field in
    // the message.
    target.vRouterLinkContainer = Utils.findRequiredView(source, R.id.v_router_link_container, "field 'vRouterLinkContainer'");
    target.tvRouterLink = Utils.findRequiredViewAsType(source, R.id.tv_router_link, "field 'tvRouterLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterConfigureLinkAdapter.RouterConfigureLinkVH target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRouterLinkContainer = null;
    target.tvRouterLink = null;
  }
}
