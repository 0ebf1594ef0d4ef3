/*
 * Shows UPI choices in a RecyclerView grid, binding each UPIDTO's HTML-rendered name and drawable
 * into a layout and views whose ids are looked up by name at runtime. A single selectedPosition
 * decides which cell gets the selected background. A tap records that position, redraws every row,
 * then reports the position to the UPIClickListener passed to the constructor.
 */
package com.belbevel.android.payment.upi;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbevel.android.payment.model.request.UPIDTO;

import java.util.ArrayList;
import java.util.List;

public class UPIGridAdapter extends RecyclerView.Adapter {

    private List<UPIDTO> items = new ArrayList<>();
    private Context context;
    private UPIClickListener listener;
    /**
     * -1 matches no adapter position, so every cell shows the plain background until the first
     * tap.
     */
    int selectedPosition = -1;  // no selection by default

    public UPIGridAdapter(Context context, List<UPIDTO> items, UPIClickListener upiListListener) {
        this.context = context;
        // The caller's list is held by reference, so getItemCount reads its current size directly.
        this.items = items;
        this.listener = upiListListener;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public GridViewHolder(View itemView) {
            super(itemView);
            // getIdentifier resolves names in the host package and returns 0 when a name is
            // absent, in which case findViewById gives null.
            textView = (TextView) itemView.findViewById(context.getResources().getIdentifier("grid_text", "id",
                    context.getPackageName()));
            imageView = (ImageView) itemView.findViewById(context.getResources().getIdentifier("grid_image", "id",
                    context.getPackageName()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder myHolder = (GridViewHolder) holder;
        myHolder.textView.setText(Html.fromHtml(items.get(position).getName()));
        myHolder.imageView.setImageDrawable(items.get(position).getDrawable());

        if (selectedPosition == position){
            holder.itemView.setBackground(context.getResources().getDrawable(context.getResources().getIdentifier("belbevel_grid_bg_selected", "drawable",
                    context.getPackageName())));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(context.getResources().getIdentifier("belbevel_grid_bg", "drawable",
                    context.getPackageName())));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the row was bound is stored. notifyDataSetChanged
                // then rebinds all rows so the previously selected cell loses its highlight, and
                // only after that is the listener told.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.handleUPIClick(position);
            }
        });
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(context.getResources().getIdentifier("belbevel_upi_grid_single", "layout", context.getPackageName()),
                        parent, false);
        return new GridViewHolder(itemView);
    }

    public interface UPIClickListener {
        void handleUPIClick(int position);
    }
}
