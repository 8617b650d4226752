/*
 * Reads the stored config through ModelPrefrences and shows its group apps in a three-column grid
 * through MoreAppAdapter. The "more" type keeps each cell's short description visible.
 */
package com.sdk.ads.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.adapter.MoreAppAdapter;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

/**
 * Lists the group apps of the stored config; a tap opens the app's store page.
 */
public class MoreAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        MainResModel mainRes = new ModelPrefrences(this).getMainRes();
        ArrayList<GroupApp> groupApps = new ArrayList<>();
        // A missing level anywhere from the config down to its group app list leaves the list
        // empty, so the grid opens with no cells instead of failing.
        if (mainRes != null && mainRes.getData() != null && mainRes.getData().getGroupApps() != null) {
            groupApps.addAll(mainRes.getData().getGroupApps());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new MoreAppAdapter(this, groupApps, "more"));
    }
}
