/*
 * Feeds a RecyclerView with background drawable ids, one drawable per row. A tap hands the row's
 * position and id to the callback, and the caller keeps any selection state. setData replaces the
 * list and redraws every row.
 */
package com.dorrorex.widget.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorex.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of background drawables. Tapping one reports its drawable id.
 */
public class BgAdapter extends RecyclerView.Adapter<BgAdapter.ViewHolder> {

    public interface Callback {
        void onSelect(int position, Integer item);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Starts empty, so getItemCount works before setData. setData keeps a reference to the
     * caller's list, not a copy.
     */
    private List<Integer> data = new ArrayList<>();

    public BgAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<Integer> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // item is captured at bind time, so a tap reports the id the row shows. The position is
        // read at tap time and is NO_POSITION while a data change is still pending.
        final Integer item = data.get(position);
        holder.ivBg.setImageResource(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSelect(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;

        ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
        }
    }
}
