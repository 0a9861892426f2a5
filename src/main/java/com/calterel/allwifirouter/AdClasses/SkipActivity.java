/*
 * Shows the promoted apps of AllCommonKeyPlace.mainlist as a plain text list and leaves through
 * the skip button. The list is read once in onCreate, so apps added to mainlist later appear only
 * when the screen is created again. A tapped row's position is used directly as an index into
 * mainlist.
 */
package com.calterel.allwifirouter.AdClasses;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.R;
import com.calterel.allwifirouter.SplashExit.StartingActivity;

import java.util.ArrayList;

/**
 * Promo screen: lists the apps of AllCommonKeyPlace.mainlist by name. Tapping one opens its store
 * page; skip goes on to StartingActivity.
 */
public class SkipActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        ArrayList<String> names = new ArrayList<>();
        // One name per app, in list order, so row n stands for mainlist entry n; the click handler
        // depends on this.
        for (AppModel app : AllCommonKeyPlace.mainlist) {
            names.add(app.getAppname());
        }
        ListView promoApps = findViewById(R.id.promo_apps);
        promoApps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        promoApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openStore(AllCommonKeyPlace.mainlist.get(position).getPackageName());
            }
        });

        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SkipActivity.this, StartingActivity.class));
                // Finishing takes the promo screen off the back stack, so back from the start
                // screen does not return here.
                finish();
            }
        });
    }

    /**
     * The market page needs an installed store app; without one the web page opens instead.
     */
    private void openStore(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
