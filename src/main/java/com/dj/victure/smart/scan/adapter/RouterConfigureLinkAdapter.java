/*
 * Shows each RouterConfigureLink as an underlined title in a RecyclerView row and passes a tap on
 * the row container to the RouterLinkCallback, together with that row's item. Rows are inflated
 * from item_router_configure_link, and ButterKnife binds their views in the holder constructor.
 * The items list, the listener and inflate are inherited from BaseAdapter.
 */
package com.dj.victure.smart.scan.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import selection.RouterLinkCallback;

import com.dj.victure.R;
import com.dj.victure.adapter.BaseAdapter;
import com.dj.victure.bean.RouterConfigureLink;

public class RouterConfigureLinkAdapter extends BaseAdapter<RouterConfigureLink, RouterLinkCallback, RouterConfigureLinkAdapter.RouterConfigureLinkVH> {
    @Override
    public RouterConfigureLinkAdapter.RouterConfigureLinkVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouterConfigureLinkAdapter.RouterConfigureLinkVH(inflate(R.layout.item_router_configure_link, parent));
    }

    @Override
    public void onBindViewHolder(RouterConfigureLinkAdapter.RouterConfigureLinkVH holder, int position) {
        RouterConfigureLink info = items.get(position);
        holder.tvRouterLink.setText(info.getTitle());
        // setFlags replaces every paint flag with underline alone, so antialiasing has to be
        // turned back on in the next line.
        holder.tvRouterLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvRouterLink.getPaint().setAntiAlias(true);

        // A new listener is set on each bind, so a recycled holder reports its current item,
        // captured as info. While no callback is set, taps do nothing.
        holder.vRouterLinkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLinkClick(info);
                }
            }
        });
    }

    public static class RouterConfigureLinkVH extends RecyclerView.ViewHolder {
        @BindView(R.id.v_router_link_container)
        View vRouterLinkContainer;
        @BindView(R.id.tv_router_link)
        TextView tvRouterLink;

        public RouterConfigureLinkVH(View itemView) {
            super(itemView);
            // Fills both @BindView fields, which onBindViewHolder reads afterwards.
            ButterKnife.bind(this, itemView);
        }
    }
}
