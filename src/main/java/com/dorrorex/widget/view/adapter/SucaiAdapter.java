/*
 * Lists material folders, one row per folder, showing the folder's name and a strip of its files.
 * Each bind rebuilds the strip: it empties it, reads the folder from disk, sorts the entries, and
 * adds each plain file as an 80dp square loaded by Glide. A tap on a square hands the file's
 * absolute path to the callback.
 */
package com.dorrorex.widget.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrorex.widget.R;
import com.dorrorex.widget.util.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per material folder: its name and a horizontal strip of its images, sorted by name.
 * Tapping an image reports its absolute path.
 */
public class SucaiAdapter extends RecyclerView.Adapter<SucaiAdapter.ViewHolder> {

    public interface Callback {
        void onSelect(String path);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Folder paths, not file paths. setData keeps the caller's list rather than a copy.
     */
    private List<String> dirs = new ArrayList<>();

    public SucaiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<String> dirs) {
        this.dirs = dirs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sucai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File dir = new File(dirs.get(position));
        holder.tvName.setText(dir.getName());
        // A recycled row still holds the previous folder's images, so they are removed before the
        // strip is refilled.
        holder.llImages.removeAllViews();
        // A missing folder lists as null and leaves the strip empty.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // File compares by path, and every entry shares this folder, so this orders by name.
        // Because the order is by character, 10.png comes before 2.png.
        Arrays.sort(files);
        // Converted once per bind. At density 3, 80dp and 10dp give 240 and 30 pixels.
        int size = SizeUtil.dp2px(context, 80);
        int gap = SizeUtil.dp2px(context, 10);
        for (final File file : files) {
            // Subfolders are skipped, so only files appear in the strip.
            if (!file.isFile()) {
                continue;
            }
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = gap;
            holder.llImages.addView(iv, lp);
            Glide.with(context).load(file).into(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // file is final per loop pass, so each square reports its own path.
                    callback.onSelect(file.getAbsolutePath());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dirs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llImages;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            llImages = itemView.findViewById(R.id.ll_images);
        }
    }
}
