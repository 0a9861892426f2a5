/*
 * Serves as the home menu of the app. onCreate reads the Wi-Fi DHCP data once through
 * getCurrentSsid, which stores the first DNS server in routerAddress, and then wires four rows.
 * Router info opens AboutRouterActivity, default IDs opens AllRouterActivity, go-to-router opens
 * ModernSetting and help opens HelpActivity. It uses the beta interstitial calls rather than
 * LoadInterstitialAds.
 */
package com.calterel.allwifirouter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.AdsCode.CommonAds;

public class HomeActivity extends AppCompatActivity {

    LinearLayout router_info,defaultid,gotorouter,help;
    /**
     * First DHCP DNS server in dotted form, e.g. 192.168.1.1. It stays null until a connected
     * Wi-Fi with a known SSID is seen, and it is separate from AboutRouterActivity.routerAddress.
     */
    public static String routerAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // The result is discarded; the call is made only for its effect on routerAddress and
        // touches no views.
        getCurrentSsid(HomeActivity.this);

        AllAdsKeyPlace.LoadInterstitialBetaAds(HomeActivity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(HomeActivity.this);
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        CommonAds.NativeAdd(HomeActivity.this,adsContainer,rlBanner);

        ImageView img_back = findViewById(R.id.img_back);
        // Leaves the home screen through onBackPressed, which finishes it.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        router_info = findViewById(R.id.router_info);
        router_info.setOnClickListener(new RouterInfoClickListener());

        defaultid = findViewById(R.id.defaultid);
        defaultid.setOnClickListener(new DefaultIdClickListener());

        gotorouter = findViewById(R.id.gotorouter);
        gotorouter.setOnClickListener(new GoToRouterClickListener());

        help = findViewById(R.id.help);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });


    }
    /**
     * Unlike the AboutRouterActivity method of the same name, this one updates no views, so any
     * Context works and no activity has to be created first. It returns the SSID as the platform
     * gives it, usually quoted as in "\"Home\"". It returns null when Wi-Fi is disconnected or the
     * SSID is empty.
     */
    public static String getCurrentSsid(Context context)
    {
        String ssid = null;
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo.isConnected()) {
            final WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if(connectionInfo!=null && !TextUtils.isEmpty(connectionInfo.getSSID()))
            {
                ssid = connectionInfo.getSSID();
                routerAddress = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1);
            }
        }
        return ssid;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each listener starts its screen on top of home, so Back on that screen, which finishes it,
     * returns here.
     */
    class RouterInfoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(HomeActivity.this, AboutRouterActivity.class);
            startActivity(intent);
        }
    }

    class DefaultIdClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(HomeActivity.this, AllRouterActivity.class);
            startActivity(intent);
        }
    }


    class GoToRouterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(HomeActivity.this, ModernSetting.class);
            startActivity(intent);
        }
    }
}
