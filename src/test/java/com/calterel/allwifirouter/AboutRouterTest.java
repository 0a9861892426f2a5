/*
 * Checks AboutRouterActivity against Robolectric's shadowed system services. connectWifi loads a
 * connected Wi-Fi state into the connectivity and Wi-Fi managers, and each test reads the screen's
 * TextViews through text. The state has to be in place before buildActivity, since the asserted
 * texts are already shown right after setup. ModernSettingTest reuses connectWifi for its gateway
 * address.
 */
package com.calterel.allwifirouter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

/**
 * The router info screen reads the current Wi-Fi through the system services.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutRouterTest {

    /** Connects Wi-Fi "Home" at 192.168.1.20, 72 Mbps, DNS 192.168.1.1 and 8.8.8.8, mask /24. */
    static void connectWifi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Marks the Wi-Fi network as connected, which the screen shows as "Connected" in green.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The SSID, address, speed and MAC set here come back as the name, the IP, "72 Mbps" and
        // the MAC text asserted below.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setMacAddress("02:00:00:aa:bb:cc");
        WifiManager wifi = context.getSystemService(WifiManager.class);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101A8C0;
        dhcp.dns2 = 0x08080808;
        dhcp.netmask = 0x00FFFFFF;
        dhcp.gateway = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    private static String text(AboutRouterActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void connectedWifiDetailsAreShown() throws Exception {
        connectWifi();
        AboutRouterActivity screen = Robolectric.buildActivity(AboutRouterActivity.class).setup().get();
        assertEquals("Home", text(screen, R.id.wifiname));
        assertEquals("192.168.1.20", text(screen, R.id.ipaddress));
        assertEquals("02:00:00:aa:bb:cc", text(screen, R.id.macaddress));
        assertEquals("72 Mbps", text(screen, R.id.wifispeed));
        assertEquals("192.168.1.1", text(screen, R.id.dns1));
        assertEquals("8.8.8.8", text(screen, R.id.dns2));
        assertEquals("255.255.255.0", text(screen, R.id.mask));
        assertEquals("Connected", text(screen, R.id.wifistatus));
        assertEquals(screen.getColor(R.color.green), ((TextView) screen.findViewById(R.id.wifistatus)).getCurrentTextColor());
        assertEquals("admin", text(screen, R.id.routerid));
        assertEquals("admin", text(screen, R.id.routerpass));
    }

    @Test
    public void anSsidThePlatformWithholdsIsNotShownAsANetworkName() throws Exception {
        connectWifi();
        // A WifiInfo with no SSID set reports WifiManager.UNKNOWN_SSID. Swapping it in keeps the
        // connected network state from connectWifi, so only the name changes, to "Unknown".
        WifiInfo withheld = ShadowWifiInfo.newInstance();
        assertEquals(WifiManager.UNKNOWN_SSID, withheld.getSSID());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(withheld);
        AboutRouterActivity screen = Robolectric.buildActivity(AboutRouterActivity.class).setup().get();
        assertEquals("Unknown", text(screen, R.id.wifiname));
        assertEquals("Connected", text(screen, R.id.wifistatus));
    }

    @Test
    public void wifiDownShowsDisconnectInRed() {
        // connectWifi is not called, so the services keep Robolectric's default state, which the
        // screen shows as "Disconnect" in red.
        AboutRouterActivity screen = Robolectric.buildActivity(AboutRouterActivity.class).setup().get();
        assertEquals("Disconnect", text(screen, R.id.wifistatus));
        assertEquals(screen.getColor(R.color.red), ((TextView) screen.findViewById(R.id.wifistatus)).getCurrentTextColor());
    }

    @Test
    public void refreshHidesTheCardsFor300msAndWifiSettingsOpens() {
        AboutRouterActivity screen = Robolectric.buildActivity(AboutRouterActivity.class).setup().get();
        screen.findViewById(R.id.refresh).performClick();
        // Refresh hides both cards at once; idleFor then advances the main looper's clock by 300
        // ms, which runs the delayed step that shows them again.
        assertEquals(View.GONE, screen.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.card_view2).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_view2).getVisibility());

        screen.findViewById(R.id.wifisetting).performClick();
        // The Wi-Fi settings button starts an Intent with the Settings.ACTION_WIFI_SETTINGS
        // action.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }
}
