/*
 * Shows SelectProduct entries as single-choice buttons. Each bind sets the name and chooses the
 * selected or normal background from the product's own isSelected flag. A tap on a row first makes
 * that product the only selected one, which rewrites the flags in the shared data list and redraws
 * every row. It then passes the product to the ProductSelectCallback. Selection state lives in the
 * data objects, not in the adapter.
 */
package com.dj.victure.smart.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import selection.ProductSelectCallback;

import com.dj.victure.R;
import com.dj.victure.adapter.BaseAdapter;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.bean.SelectProduct;

import java.util.List;

import util.ListUtils;

public class ProductSelectAdapter extends BaseAdapter<SelectProduct, ProductSelectCallback, ProductSelectAdapter.ProductSelectVH> {
    
    @Override
    public ProductSelectVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.mCtx).inflate(R.layout.item_product_select, parent, false);
        return new ProductSelectVH(view);
    }

    @Override
    public void onBindViewHolder(final ProductSelectVH holder, int position) {
        SelectProduct product = data.get(position);
        holder.btnProduct.setText(product.getName());
        // The background is set on every bind from the item's flag, so recycled holders never keep
        // a stale highlight.
        holder.btnProduct.setBackgroundResource(product.isSelected() ? R.drawable.bg_product_selected : R.drawable.bg_product_normal);
        holder.vProductSelectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION (-1) is safe here: setSelectedPosition ignores negatives and
                // getProductAt returns null.
                int position = holder.getAdapterPosition();
                // The flags are updated before the callback, so the listener gets a product whose
                // isSelected is already true.
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onProductSelected(getProductAt(position));
                }
            }
        });
    }

    public SelectProduct getProductAt(int position) {
        if (ListUtils.isEmpty(data) || position < 0 || position >= data.size()) return null;
        return data.get(position);
    }

    // Marks only the item at the given position as selected.
    public void setSelectedPosition(int position) {
        if (position < 0) return;
        List<SelectProduct> products = data;
        if (products == null) return;
        // Positions at or past the size leave all flags unchanged and skip the redraw. With 3
        // items, position 1 gives false, true, false; position 3 does nothing.
        if (position < products.size()) {
            for (int i = 0; i < data.size(); i ++) {
                // Null entries are skipped in both branches, so they are neither selected nor
                // cleared.
                if (i == position && data.get(i) != null) {
                    data.get(i).setSelected(true);
                } else if (data.get(i) != null) {
                    data.get(i).setSelected(false);
                }
            }
            // A full refresh is used because any other row may just have lost its selection.
            notifyDataSetChanged();
        }
    }

    public static class ProductSelectVH extends RecyclerView.ViewHolder {
        @BindView(R.id.vProductSelectContainer)
        View vProductSelectContainer;
        @BindView(R.id.btnProduct)
        TextView btnProduct;

        public ProductSelectVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
