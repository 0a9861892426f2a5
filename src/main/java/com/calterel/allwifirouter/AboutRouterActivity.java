/*
 * Shows details of the current Wi-Fi connection: status, network name, IP and MAC address, link
 * speed, both DHCP DNS servers and the netmask, plus fixed login text. onCreate binds the views
 * into static fields and wires the settings and refresh buttons. onResume then calls the static
 * getCurrentSsid, which reads ConnectivityManager and WifiManager and writes straight into those
 * fields. Because the fields are static, getCurrentSsid works only after some instance's onCreate
 * has set them, and it updates the views of the most recently created instance.
 */
package com.calterel.allwifirouter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.NetworkInterface;
import java.net.SocketException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.AdsCode.CommonAds;

public class AboutRouterActivity extends AppCompatActivity {
    /**
     * Static so that the static getCurrentSsid can write to them; each onCreate overwrites them
     * with the new instance's views.
     */
    public static TextView ipaddress,macaddress,wifiname,wifispeed,dns1,dns2,mask,wifistatus,routerpass,routerid;
    ImageView wifisetting,refresh;
    String TAG = "logooo";

    /**
     * First DHCP DNS server in dotted form, set by getCurrentSsid on a connected network;
     * otherwise it keeps its previous value, which is null at first.
     */
    public static String routerAddress;
    LinearLayout cardview,cardview2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_router);


        AllAdsKeyPlace.LoadInterstitialAds(AboutRouterActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(AboutRouterActivity.this);
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        CommonAds.NativeAdd(AboutRouterActivity.this, adsContainer, rlBanner);

        cardview = findViewById(R.id.card_view);
        cardview2 = findViewById(R.id.card_view2);

        wifisetting = findViewById(R.id.wifisetting);
        refresh = findViewById(R.id.refresh);

        wifiname = findViewById(R.id.wifiname);
        ipaddress = findViewById(R.id.ipaddress);
        macaddress = findViewById(R.id.macaddress);
        wifispeed = findViewById(R.id.wifispeed);
        dns1 = findViewById(R.id.dns1);
        dns2 = findViewById(R.id.dns2);
        mask = findViewById(R.id.mask);
        wifistatus = findViewById(R.id.wifistatus);
        routerid = findViewById(R.id.routerid);
        routerpass = findViewById(R.id.routerpass);

        wifisetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system Wi-Fi settings; when the user comes back, onResume reads the
                // connection again.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides both cards for 300 ms and then shows them again. No Wi-Fi data is read
                // here, so the values shown stay those of the last onResume.
                cardview.setVisibility(View.GONE);
                cardview2.setVisibility(View.GONE);

                // Created on the main thread, so the runnable runs on the UI thread, where views
                // may be touched.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cardview.setVisibility(View.VISIBLE);
                        cardview2.setVisibility(View.VISIBLE);
                    }}, 300);
            }
        });


    }

    @Override
    public void onResume() {
        // Runs on every resume so the fields follow the current connection; the returned SSID is
        // not used here.
        getCurrentSsid(this);
        super.onResume();
    }

    public static String getCurrentSsid(Context context)
    {
        String ssid = null;
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // When Wi-Fi is not connected, only the status line changes; the other fields keep
        // whatever they showed before.
        if (networkInfo.isConnected()) {
            final WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // A null info or an empty SSID skips every update, including the status, and the
            // method returns null.
            if(connectionInfo!=null && !TextUtils.isEmpty(connectionInfo.getSSID()))
            {
                ssid = connectionInfo.getSSID();
                // formatIpAddress reads the int in little-endian order, e.g. 0x0101A8C0 becomes
                // 192.168.1.1.
                routerAddress = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1);

                wifistatus.setText("Connected");
                wifistatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                // The first and last characters are dropped to remove the surrounding quotes, e.g.
                // "\"Home\"" is shown as Home. Without location access the platform gives the
                // placeholder <unknown ssid>, which is no network name.
                wifiname.setText(WifiManager.UNKNOWN_SSID.equals(ssid) ? "Unknown" : ssid.substring(1,ssid.length()-1));
                ipaddress.setText(Formatter.formatIpAddress(connectionInfo.getIpAddress()));
                String mac = connectionInfo.getMacAddress();
                // From Android 6 WifiInfo gives a fixed placeholder; the Wi-Fi interface still
                // gives the real address where the system allows it.
                if ("02:00:00:00:00:00".equals(mac)) {
                    try {
                        NetworkInterface wlan = NetworkInterface.getByName("wlan0");
                        byte[] hardware = wlan == null ? null : wlan.getHardwareAddress();
                        if (hardware != null && hardware.length > 0) {
                            StringBuilder address = new StringBuilder();
                            for (byte b : hardware) {
                                // %02x prints each byte as two lowercase hex digits, negative
                                // bytes included (e.g. -92 prints as a4). Six bytes give 17
                                // characters once the trailing colon is cut.
                                address.append(String.format("%02x:", b));
                            }
                            mac = address.substring(0, address.length() - 1);
                        }
                    } catch (SocketException e) {
                        // On failure the placeholder stays in mac and is shown as it is.
                        e.printStackTrace();
                    }
                }
                macaddress.setText(mac);
                // getLinkSpeed is in Mbps, e.g. 72 is shown as 72 Mbps.
                wifispeed.setText(connectionInfo.getLinkSpeed() + " Mbps");
                dns1.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1));
                dns2.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns2));
                mask.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask));

                routerid.setText("admin");
                routerpass.setText("admin");
            }
        } else {

            wifistatus.setText("Disconnect");
            wifistatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            // Not connected to an access point
        }
        // The raw SSID with its quotes, or null when Wi-Fi is not connected or no SSID is known.
        return ssid;
    }

    public void back2(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
