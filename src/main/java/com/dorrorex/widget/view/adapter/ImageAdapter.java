/*
 * Shows the chosen photos as Glide thumbnails, each with a delete control. The adapter owns its
 * own list of paths: setData replaces it and addData appends to it. A delete removes the entry
 * here, refreshes, and only then tells the callback which position and path went, so the listener
 * can mirror the removal in its own list.
 */
package com.dorrorex.widget.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrorex.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the chosen photos. The delete control removes an item here and then reports it.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public interface Callback {
        void onDelete(int position, String item);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Final, so the list is changed only through setData, addData and deletes.
     */
    private final List<String> data = new ArrayList<>();

    public ImageAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Copies the list, since the caller shares it with the presenter.
     */
    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<String> list) {
        // Paths are appended as given. A duplicate is kept and shown twice.
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Glide.with(context).load(data.get(position)).into(holder.ivImage);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getBindingAdapterPosition();
                // A second tap before the list is laid out again has no position.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The reported position is the index before removal. Deleting the second of three
                // photos reports 1 and leaves two items, and the listener sees that after-state.
                String item = data.remove(adapterPosition);
                // A full refresh, so the item decorations of the new first and last items update.
                notifyDataSetChanged();
                callback.onDelete(adapterPosition, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        View ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
