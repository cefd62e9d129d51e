/*
 * Feeds a RecyclerView with font asset paths. Each row shows a numbered label drawn in that font.
 * A tap hands the row's position and asset path to the callback. setData replaces the list and
 * redraws every row.
 */
package com.dorrorex.widget.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorex.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of font samples, each drawn in its asset font. Tapping one reports its assets path.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    public interface Callback {
        void onSelect(int position, String fontAssetsPath);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Starts empty, so getItemCount works before setData. Each entry is a path relative to the app
     * assets.
     */
    private List<String> data = new ArrayList<>();

    public FontAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String item = data.get(position);
        // Labels are numbered from 1 by position, so the third font reads 字体3.
        holder.tvFont.setText("字体" + (position + 1));
        // A new Typeface is built from the asset on every bind. A path that is not in the assets
        // throws here.
        holder.tvFont.setTypeface(Typeface.createFromAsset(context.getAssets(), item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the path captured at bind, which ZhaopianView.setFontAssetsPath can take
                // directly.
                callback.onSelect(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFont;

        ViewHolder(View itemView) {
            super(itemView);
            tvFont = itemView.findViewById(R.id.tv_font);
        }
    }
}
