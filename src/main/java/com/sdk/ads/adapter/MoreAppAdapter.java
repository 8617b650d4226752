/*
 * Adapts a list of GroupApp to grid cells. onCreateViewHolder inflates more_app_item, the
 * ViewHolder finds its three views once, and onBindViewHolder fills them for each position. The
 * list is kept by reference, so getItemCount follows its size at each call. The type string only
 * decides whether the description shows, and it must not be null because equals is called on it.
 */
package com.sdk.ads.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;

import java.util.ArrayList;

/**
 * Rows of the group's other apps: logo, name and (except in the "exit" grid) the short
 * description. A tap opens the app's store page.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<GroupApp> groupApps;
    private final String type;

    public MoreAppAdapter(Context context, ArrayList<GroupApp> groupApps, String type) {
        this.context = context;
        this.groupApps = groupApps;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params, but not attached, because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupApp groupApp = groupApps.get(position);
        Glide.with(context).load(groupApp.getLogo()).into(holder.logo);
        holder.name.setText(groupApp.getAppname());
        holder.description.setText(groupApp.getShortDescription());
        // Visibility is set both ways because holders are reused; a cell hidden for one row would
        // otherwise stay hidden for the next. Only the exact string "exit" hides it.
        holder.description.setVisibility(type.equals("exit") ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + groupApp.getPackagename()))));
    }

    @Override
    public int getItemCount() {
        return groupApps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.moreAppLogo);
            name = itemView.findViewById(R.id.moreAppName);
            description = itemView.findViewById(R.id.moreAppDescription);
        }
    }
}
