package com.calterel.allwifirouter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.AdsCode.CommonAds;

public class ModernSetting extends AppCompatActivity {

    private SharedPreferences PrefsShared;

    private ImageView back,refresh;

    WebView webView;

    /**
     * The handler must get exactly one of proceed or cancel. The dialog is not cancelable, so one
     * of its two buttons always runs. If building or showing the dialog throws, the error is logged
     * and the challenge is cancelled.
     */
    public void showHttpAuthDialog(final HttpAuthHandler handler, String host, String realm, String title, String name,
                                   String password) {
        try {

            AlertDialog.Builder dialog = new AlertDialog.Builder(ModernSetting.this, R.style.MyDialogTheme);
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with a null parent because the dialog supplies the window; the layout holds
            // the user name and password fields.
            View view = layoutInflater.inflate(R.layout.login, null);

            final EditText userName = view.findViewById(R.id.login_user_name);
            final EditText passwordEdit = view.findViewById(R.id.login_password);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.showSoftInput(userName, InputMethodManager.SHOW_IMPLICIT);
            inputManager.showSoftInput(passwordEdit, InputMethodManager.SHOW_IMPLICIT);

            dialog.setView(view).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The fields are read when OK is pressed, so empty fields give empty
                            // strings, which are passed on as they are.
                            final String userNameStr = userName.getText().toString();
                            final String passwordStr = passwordEdit.getText().toString();
                            webView.setHttpAuthUsernamePassword(host, realm, name, password);
                            handler.proceed(userNameStr, passwordStr);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final AlertDialog loginDialog = dialog.create();
            loginDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Cancelling here answers the challenge, so the page load does not stay waiting for
            // credentials.
            handler.cancel();
        }
    }

    /**
     * Overrides only the auth callback; setting any WebViewClient also keeps link loads inside
     * this WebView instead of handing them to a browser.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, final String host,
                                              final String realm) {
            showHttpAuthDialog(handler, host, realm, null, null, null);
        }
    }

    // click to back
    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modem_settings);

        AllAdsKeyPlace.LoadInterstitialAds(ModernSetting.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ModernSetting.this);
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        CommonAds.NativeBannerAds(ModernSetting.this,adsContainer,rlBanner);

        CommonAds.BannerAds(ModernSetting.this, findViewById(R.id.ban));

        refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new RefreshClickListener());

        // Each setup step sits in its own try, so a failure prints a stack trace and later steps
        // still run. If the WebView was not found, the next block throws at getSettings and
        // nothing loads.
        try {

            PrefsShared = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            webView = findViewById(R.id.webView1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            WifiManager wifiManager = (WifiManager) super.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            String gateway = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);

            Log.e("my Gateway", gateway);

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Overview mode with a wide viewport fits a desktop-width page to the screen; pinch
            // zoom stays on while the on-screen zoom buttons are hidden.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The listener sees keys only while the WebView has focus; otherwise Back goes
            // straight to onBackPressed and finishes.
            webView.setOnKeyListener(new BackInWebViewKeyListener(this));
            webView.setWebViewClient(new MyCustomizedWebClient());
            webView.loadUrl("http://" + gateway + "/");
        } catch (Exception e) {
            e.printStackTrace();
        }

        back = findViewById(R.id.back);
        back.setOnClickListener(new BackClickListener());
    }

    /**
     * Consumes only the down event of Back, and only while the page has history; returning false
     * in every other case lets the activity handle the key and finish.
     */
    private class BackInWebViewKeyListener implements View.OnKeyListener {
        private ModernSetting modernSetting = null;

        BackInWebViewKeyListener(ModernSetting s) {
            modernSetting = s;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView wv = (WebView) v;
                // E.g. after following two links, two Back presses return to the start page and
                // the third leaves the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
                    wv.goBack();
                    return true;
                }
            }
            return false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    class RefreshClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Reloads the current page, which may be a page navigated to rather than the gateway
            // root.
            webView.reload();
        }
    }
}
