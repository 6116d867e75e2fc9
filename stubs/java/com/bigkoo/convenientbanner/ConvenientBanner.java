/*
 * Shows the items as a horizontal RecyclerView that snaps one full-size page at a time; it shows
 * nothing until setPages supplies the creator.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConvenientBanner (not served): a horizontal pager, one page per item, each page made by
 * the creator's layout and holder.
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final List<T> items = new ArrayList<>();
    private CBViewHolderCreator creator;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Holder<T> holder = creator.createHolder(LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false));
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.updateUI(items.get(position));
            }

            @Override
            public int getItemCount() {
                return creator == null ? 0 : items.size();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        items.clear();
        items.addAll(data);
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public int getCurrentItem() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position == RecyclerView.NO_POSITION ? Math.max(layoutManager.findFirstVisibleItemPosition(), 0) : position;
    }

    public void setCurrentItem(int position) {
        pager.scrollToPosition(position);
    }
}
