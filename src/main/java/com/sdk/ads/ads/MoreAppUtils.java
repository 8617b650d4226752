/*
 * Builds an exit dialog and "more apps" entry points from a cached server response read through
 * ModelPrefrences. exitDialog shows a bottom-anchored dialog holding a native ad. When the
 * response succeeded and its moreapps field equals "on" (ignoring case), the dialog also shows a
 * five-column grid of listed apps, and its confirm button closes the task's activities and ends
 * the process. The two moreApps methods show or hide a given view by the same check and make it
 * open MoreAppActivity. exitDialog casts the context to Activity, so it must be called with one.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;
import com.sdk.ads.Ui.MoreAppActivity;
import com.sdk.ads.adapter.MoreAppAdapter;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

public class MoreAppUtils {

    public static void exitDialog(Context context) {
        ModelPrefrences prefrences = new ModelPrefrences(context);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.more_exit_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog spans the full width and takes the height of its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        dialog.setCancelable(true);
        wlp.gravity = Gravity.BOTTOM;

        window.setAttributes(wlp);


        ViewGroup placeholder = (ViewGroup)dialog.findViewById(R.id.adsContainer);
        // The native ad is requested into the dialog's container before the dialog is shown.
        AllNativeAds.NativeAdsExtraExitOld((Activity)context,placeholder);

        TextView yes = (TextView) dialog.findViewById(R.id.yes);

        LinearLayout llPop = (LinearLayout) dialog.findViewById(R.id.llPop);

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);

        // Only a cached response marked successful enables the app grid; otherwise both the grid
        // and its section are hidden.
        if (prefrences.getMainRes() != null && prefrences.getMainRes().getSuccess()) {

            if (prefrences.getMainRes() != null && prefrences.getMainRes().getData().getExtraFields().getMoreapps().equalsIgnoreCase("on")) {
                recyclerView.setVisibility(View.VISIBLE);

                ArrayList<GroupApp> data = new ArrayList<>();
                // The null check on the list sits in the loop condition, so a missing list just
                // yields no apps; one fixed package name is left out.
                for (int i = 0; prefrences.getMainRes().getData().getGroupApps() != null && i < prefrences.getMainRes().getData().getGroupApps().size(); i++) {
                    if (!prefrences.getMainRes().getData().getGroupApps().get(i).getPackagename().equalsIgnoreCase("com.obvinor.smokeeffect"))
                        data.add(prefrences.getMainRes().getData().getGroupApps().get(i));
                }

                // An empty list hides the section while the grid itself stays visible with no
                // items.
                if (data.size() == 0) {
                    llPop.setVisibility(View.GONE);
                } else {
                    llPop.setVisibility(View.VISIBLE);
                }
                MoreAppAdapter moreAppAdapter = new MoreAppAdapter(context, data, "exit");
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                recyclerView.setAdapter(moreAppAdapter);

            }
            else {
                recyclerView.setVisibility(View.GONE);
                llPop.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llPop.setVisibility(View.GONE);
        }


        // Dismisses the dialog, finishes every activity in the task, then ends the process with
        // status 1.
        yes.setOnClickListener(view -> {
            dialog.dismiss();
            ((Activity)context).finishAffinity();
            System.exit(1);
        });
        dialog.show();

    }


    /**
     * Any exception, such as a null field in the response chain, is caught and printed. It skips
     * the click listener below and, if thrown during the check, leaves the view's visibility
     * unchanged.
     */
    public  static void moreApps(Context context, ViewGroup viewGroup, DrawerLayout drawer) {
        try {
            ModelPrefrences modelPrefrences = new ModelPrefrences(context);
            if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getSuccess()) {
                if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getMoreapps().equalsIgnoreCase("on")) {
                    viewGroup.setVisibility(View.VISIBLE);
                } else {
                    viewGroup.setVisibility(View.GONE);
                }
            } else {
                viewGroup.setVisibility(View.GONE);
            }

            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the drawer before opening the list screen.
                    drawer.closeDrawers();
                    context.startActivity(new Intent(context, MoreAppActivity.class));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies the same check as the drawer overload to an icon; an exception here likewise skips
     * the click listener.
     */
    public  static void moreApps(Context context, ImageView img) {
        try {
            ModelPrefrences modelPrefrences = new ModelPrefrences(context);
            if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getSuccess()) {
                if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getMoreapps().equalsIgnoreCase("on")) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
            } else {
                img.setVisibility(View.GONE);
            }

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MoreAppActivity.class));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
