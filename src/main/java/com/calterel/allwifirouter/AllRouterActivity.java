/*
 * Lists default router logins from resources and filters them as the user types. onCreate reads a
 * typed array of resource ids and turns each referenced string array into a Router. It hands the
 * list to AllRouterAdapter on the ListView, and the search box's watcher passes each new text to
 * the adapter's filter.
 */
package com.calterel.allwifirouter;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.AdsCode.CommonAds;
import com.calterel.allwifirouter.adapter.AllRouterAdapter;

import java.util.ArrayList;

public class AllRouterActivity extends AppCompatActivity {
    ListView allRouterData;
    ArrayList<Router> allData = new ArrayList<>();
    private TypedArray routersData;
    /**
     * The search watcher filters through it.
     */
    public AllRouterAdapter listAdapter;

    EditText etSearch;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_router);

        // Keeps the keyboard hidden when the screen opens, even if the search box takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        AllAdsKeyPlace.LoadInterstitialAds(AllRouterActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(AllRouterActivity.this);
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        CommonAds.NativeBannerAds(AllRouterActivity.this,adsContainer,rlBanner);
        CommonAds.BannerAds(AllRouterActivity.this, findViewById(R.id.ban));



        allRouterData = findViewById(R.id.allRouterData);
        etSearch = findViewById(R.id.etSearch);

        // Each entry of routersData is the id of a string array ordered brand, model, username,
        // password. Each such array needs at least four items, or the indexing below throws.
        routersData = getResources().obtainTypedArray(R.array.routersData);

        int n = routersData.length();
        String routerEntries[][] = new String[n][];

        for (int i = 0; i < routerEntries.length; ++i) {
            int id = routersData.getResourceId(i, 0);
            // An id of 0, meaning the entry is not a resource reference, shows a toast and leaves
            // routerEntries[i] null, so that router is skipped.
            if (id > 0) {
                routerEntries[i] = getResources().getStringArray(id);
                allData.add(new Router(routerEntries[i][0],routerEntries[i][1],routerEntries[i][2],routerEntries[i][3]));
            } else {
                // something wrong with the XML
                Toast.makeText(AllRouterActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        // Released once all ids are read; the TypedArray must not be used after this.
        routersData.recycle();

        listAdapter = new AllRouterAdapter(AllRouterActivity.this,allData);

        allRouterData.setAdapter(listAdapter);
        allRouterData.setTextFilterEnabled(true);

        etSearch.addTextChangedListener(new SearchTextWatcher());

    }

    public void back2(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    class SearchTextWatcher implements TextWatcher {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        /**
         * Filters on each change with the whole current text, an empty text included. Filtering
         * runs off the UI thread, and the adapter publishes the result later.
         */
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            listAdapter.getFilter().filter(s);
        }
    }
}
