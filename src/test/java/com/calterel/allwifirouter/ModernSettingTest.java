package com.calterel.allwifirouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The router admin page: the gateway's page in a WebView, with HTTP auth through a login dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ModernSettingTest {

    private ModernSetting screen;
    private WebView webView;

    /** Records what the page's login dialog answers. */
    private static class Answer extends HttpAuthHandler {
        /**
         * Holds "user:password" after proceed, "cancelled" after cancel, and null if the dialog
         * never answers.
         */
        String answer;

        @Override
        public void proceed(String username, String password) {
            answer = username + ":" + password;
        }

        @Override
        public void cancel() {
            answer = "cancelled";
        }
    }

    @Before
    public void openOnTheLoopbackGateway() throws Exception {
        // Sets the gateway address the page is loaded from; it must run before buildActivity,
        // because the page loads during setup.
        AboutRouterTest.connectWifi();
        screen = Robolectric.buildActivity(ModernSetting.class).setup().get();
        webView = screen.findViewById(R.id.webView1);
    }

    private Answer challenge() {
        Answer handler = new Answer();
        // Calls the screen's WebViewClient directly, as a server's auth challenge would, and
        // returns the handler so the test can read its answer.
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "router");
        return handler;
    }

    @Test
    public void theGatewayPageLoadsAndRefreshReloadsIt() {
        assertEquals("http://127.0.0.1/", shadowOf(webView).getLastLoadedUrl());
        screen.findViewById(R.id.refresh).performClick();
        // The refresh button must call reload exactly once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void loginDialogOkProceedsWithTheTypedLoginAndCancelCancels() {
        Answer handler = challenge();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.login_user_name)).setText("admin");
        ((EditText) dialog.findViewById(R.id.login_password)).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything the button click posted to the main looper run before the answer is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("admin:secret", handler.answer);

        handler = challenge();
        // A fresh challenge opens a new dialog, which getLatestAlertDialog returns; its negative
        // button cancels that new handler.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancelled", handler.answer);
    }

    @Test
    public void backGoesBackInThePageHistoryOnlyWhenThereIsOne() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Robolectric's WebView hands no key event on, so the page's key listener is called as
        // View.dispatchKeyEvent would call it
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        ShadowWebView page = shadowOf(webView);
        page.setCanGoBack(false);
        // false leaves the back key unhandled, so it goes on to the activity when the page has no
        // history.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        page.setCanGoBack(true);
        // true consumes the key once goBack has been called a single time.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());
    }
}
