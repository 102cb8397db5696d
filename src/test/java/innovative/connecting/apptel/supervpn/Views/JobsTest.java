/*
 * Drives each screen the way a user would, with taps, menu items, back presses and dialog buttons,
 * and checks the texts, visibility, started intents, stored preferences and dialogs that follow.
 * Robolectric only records a startActivity call, so a test that crosses screens reads the recorded
 * intent from the shadow and builds the next screen from it, which carries the extras across. The
 * static helpers build screens, read views and arrays, store the saved position, fake the active
 * network and step the main looper's clock; RulesTest imports several of them.
 */
package innovative.connecting.apptel.supervpn.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import innovative.connecting.apptel.supervpn.Global;
import innovative.connecting.apptel.supervpn.R;
import innovative.connecting.apptel.supervpn.WebView.Webview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Random;

/** One test for each job of the app, started the way a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The cast means the id must name a TextView or a subclass such as Button or EditText; an id
     * that is not in the layout gives a NullPointerException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String[] array(int id) {
        return app().getResources().getStringArray(id);
    }

    /** Runs the main looper one second at a time, as a clock would. */
    static void idle(int seconds) {
        // This first idle runs work that is already due without moving the clock, so idle(0) only
        // flushes posted work. Each loop pass then moves the clock one second, so a task that
        // reposts itself with a 1000 ms delay runs once per pass.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static void storePos(int pos) {
        // commit writes at once rather than in the background, so a screen built right after this
        // reads the new pos.
        app().getSharedPreferences("VPN_DATA", Context.MODE_PRIVATE).edit().putInt("pos", pos).commit();
    }

    static void setNetwork(NetworkInfo info) {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    static NetworkInfo network(int type, boolean connected) {
        // The last two arguments are isAvailable and isConnected; the type is kept either way, so
        // a disconnected MOBILE info still reports TYPE_MOBILE.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
    }

    /** A Random whose picks are always the given index. */
    static Random picking(int index) {
        // Only nextInt(int) is replaced, and it ignores its bound, so each call the activity makes
        // to it returns index.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return index;
            }
        };
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Main's Start, then the VPN screen started with the intent Main sent. */
    static ActivityController<VPNActivity> vpn(int statusPick) {
        MainActivity main = main();
        // Start only records an intent; building VPNActivity from that recorded intent keeps the
        // extras Main put into it.
        main.findViewById(R.id.imagview_startVpn).performClick();
        ActivityController<VPNActivity> vpn =
                Robolectric.buildActivity(VPNActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // random is swapped after setup, so only picks made later, such as after Connect, use
        // statusPick.
        vpn.get().random = picking(statusPick);
        return vpn;
    }

    static VPNActivity connected() {
        // Pick 1 leads to a working connection, and three seconds of clock cover the connecting
        // wait before Disconnect appears.
        VPNActivity vpn = vpn(1).get();
        vpn.findViewById(R.id.vpnenable).performClick();
        idle(3);
        return vpn;
    }

    /** Taps a dialog button: android.R.id.button1 is the positive one, button2 the negative. */
    static void click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // idle(0) runs the handler that the button posts, so the caller sees the dialog's effect
        // at once.
        idle(0);
    }

    @Test
    public void startScreenShowsButtonsBannerAndNativeAd() {
        MainActivity main = main();
        assertEquals("Start", text(main, R.id.imagview_startVpn));
        assertEquals("Settings", text(main, R.id.imagview_vpnsetting));
        assertTrue(((ViewGroup) main.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void offlinePromptOpensSettingsAndClosesEachScreen() {
        // Without this permission the network check assumes a connection (see RulesTest), so the
        // grant is what makes the null network count as offline.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        setNetwork(null);
        Class<?>[] screens = {MainActivity.class, CountriesActivity.class, VPNActivity.class};
        // Main's prompt is answered with the positive button and the other two with the negative
        // one, yet each answer must open system Settings and finish its screen.
        int[] buttons = {android.R.id.button1, android.R.id.button2, android.R.id.button2};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = new Intent(app(), screens[i]).putExtra("pos_", 1).putExtra("port", "8080");
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please Connect To Internet Connection", shadowOf(prompt).getMessage().toString());
            click(prompt, buttons[i]);
            assertEquals(Settings.ACTION_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
            assertTrue(screen.get().isFinishing());
            screen.destroy();
        }
    }

    @Test
    public void startSendsFirstProxyAndSavedPort() {
        VPNActivity vpn = vpn(1).get();
        assertEquals(1, vpn.getIntent().getIntExtra("pos_", 0));
        // Nothing is stored yet, so the defaults apply: port 8080, and position 0, which gives
        // ip_address[0] and Canada.
        assertEquals("8080", text(vpn, R.id.txt_portproxt));
        assertEquals(array(R.array.ip_address)[0], text(vpn, R.id.txt_ipproxy));
        assertEquals("Canada", text(vpn, R.id.txtnameflag));
    }

    @Test
    public void settingsShowsStoredCountrysProxyAndSavedPort() {
        // The position saved in VPN_DATA decides which proxy Settings shows; no country is picked
        // in this test.
        storePos(2);
        MainActivity main = main();
        main.findViewById(R.id.imagview_vpnsetting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals(array(R.array.ip_address)[2], text(settings, R.id.txt_ipproxy));
        assertTrue(settings.findViewById(R.id.txt_portproxt) instanceof EditText);
        assertEquals("8080", text(settings, R.id.txt_portproxt));
    }

    @Test
    public void chosenCountryIsStoredAndShownInSettings() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        // Reading the menu's request takes it off the shadow's queue, so the intent read after the
        // layout_country tap is that tap's own.
        shadowOf(settings).clickMenuItem(R.id.action_country);
        assertEquals(CountriesActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ((EditText) settings.findViewById(R.id.txt_portproxt)).setText("3128");
        // The port is typed before leaving, and the test's last check expects this unsaved 3128 to
        // still be there after the return.
        settings.findViewById(R.id.layout_country).performClick();
        Intent toCountries = shadowOf(settings).getNextStartedActivity();
        // Pausing stands for Settings going behind Countries, so the resume below runs the same
        // code that a real return would.
        controller.pause();

        CountriesActivity countries = Robolectric.buildActivity(CountriesActivity.class, toCountries).setup().get();
        ListView list = countries.findViewById(R.id.country_list);
        assertEquals(45, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Korea", ((TextView) row.findViewById(R.id.txt_country)).getText().toString());
        ImageView flag = row.findViewById(R.id.img_country);
        // getCreatedFromResId ties the row's drawable to Global.flags[1], the resource that
        // CustomAdapter sets for row 1.
        assertEquals(Global.flags[1], shadowOf(flag.getDrawable()).getCreatedFromResId());
        shadowOf(list).performItemClick(1);
        assertTrue(countries.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());

        // receiveResult finds the request by toCountries and gives Settings the intent that
        // Countries set as its result.
        shadowOf(settings).receiveResult(toCountries, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        controller.resume();
        assertEquals("Korea", text(settings, R.id.txtnameflag));
        assertEquals(Global.flags[1], shadowOf(((ImageView) settings.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());
        assertEquals(array(R.array.ip_address)[1], text(settings, R.id.txt_ipproxy));
        assertEquals("3128", text(settings, R.id.txt_portproxt));
    }

    @Test
    public void saveStoresPortAndOpensVpnWithIt() {
        storePos(1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.txt_portproxt)).setText("3128");
        // Save stores the edited port, starts the VPN screen with the port, the proxy and posii
        // taken from stored position 1, and closes Settings.
        settings.findViewById(R.id.imageview_save).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(VPNActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3128", intent.getStringExtra("port"));
        assertEquals(array(R.array.ip_address)[1], intent.getStringExtra("ipproxy"));
        assertEquals(1, intent.getIntExtra("posii", 0));
        assertTrue(settings.isFinishing());
        SharedPreferences prefs = app().getSharedPreferences("VPN_DATA", Context.MODE_PRIVATE);
        assertEquals("3128", prefs.getString("port", null));

        // A new Main must send the saved 3128, so Main reads the stored port each time it starts.
        MainActivity main = main();
        main.findViewById(R.id.imagview_startVpn).performClick();
        assertEquals("3128", shadowOf(main).getNextStartedActivity().getStringExtra("port"));
    }

    @Test
    public void connectWaitsThenCountsAndDisconnectResets() {
        VPNActivity vpn = vpn(1).get();
        vpn.findViewById(R.id.vpnenable).performClick();
        assertEquals("Connecting..", text(vpn, R.id.txt_connect));
        assertEquals("Please wait..", text(vpn, R.id.txt_wait));
        // The button stays disabled during the wait, so Connect cannot be tapped twice.
        assertFalse(vpn.findViewById(R.id.vpnenable).isEnabled());
        idle(3);
        assertEquals("Disconnect", text(vpn, R.id.txt_connect));
        assertTrue(shown(vpn, R.id.soical_layout) && shown(vpn, R.id.txt_ipproxy) && shown(vpn, R.id.ring_red));
        int counted = vpn.seconds;
        idle(2);
        assertEquals(counted + 2, vpn.seconds);
        // The text trails the counter by one tick because it shows the count before each tick adds
        // one. With counted 0, two ticks leave seconds at 2 and the text at 0:00:01. The
        // single-digit form holds only while counted+1 is below 10.
        assertEquals("0:00:0" + (counted + 1), text(vpn, R.id.txt_wait));

        vpn.findViewById(R.id.vpnenable).performClick();
        assertEquals("Connect", text(vpn, R.id.txt_connect));
        assertFalse(shown(vpn, R.id.soical_layout) || shown(vpn, R.id.txt_wait) || shown(vpn, R.id.ring_red));
        assertEquals(0, vpn.seconds);
        assertFalse(vpn.startRun);

        vpn.findViewById(R.id.vpnenable).performClick();
        idle(3);
        counted = vpn.seconds;
        idle(2);
        // Exactly two more after two seconds means one ticker runs after the reconnect; a ticker
        // left over from the first connection would add more.
        assertEquals(counted + 2, vpn.seconds);
    }

    @Test
    public void backWhileConnectedAsksBeforeDisconnecting() {
        VPNActivity vpn = connected();
        vpn.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to disconnect ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps both the connection and the screen, and the positive one below
        // disconnects and closes it.
        click(dialog, android.R.id.button2);
        assertEquals("Disconnect", text(vpn, R.id.txt_connect));
        assertFalse(vpn.isFinishing());

        vpn.onBackPressed();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals("Connect", text(vpn, R.id.txt_connect));
        assertTrue(vpn.isFinishing());

        // A screen that never connected closes on back at once.
        VPNActivity idle = vpn(1).get();
        idle.onBackPressed();
        assertTrue(idle.isFinishing());
    }

    @Test
    public void siteShortcutsOpenStoredCountrysSites() {
        // Position 1 is stored before connecting, so the five icons, in this order, open entries 0
        // to 4 of the korea array in Webview.
        storePos(1);
        VPNActivity vpn = connected();
        int[] icons = {R.id.img_google, R.id.img_fb, R.id.img_yt, R.id.img_dm, R.id.img_twtr};
        for (int i = 0; i < icons.length; i++) {
            vpn.findViewById(icons[i]).performClick();
            Intent intent = shadowOf(vpn).getNextStartedActivity();
            assertEquals(Webview.class.getName(), intent.getComponent().getClassName());
            assertEquals(array(R.array.korea)[i], intent.getStringExtra("website"));
        }
        // img_wp asks the system to view TikTok's address instead of opening Webview.
        vpn.findViewById(R.id.img_wp).performClick();
        Intent tiktok = shadowOf(vpn).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tiktok.getAction());
        assertEquals("https://www.tiktok.com/", tiktok.getDataString());
    }

    @Test
    public void webviewLoadsGivenSite() {
        Intent intent = new Intent(app(), Webview.class).putExtra("website", "https://www.google.ca/");
        Webview webview = Robolectric.buildActivity(Webview.class, intent).setup().get();
        WebView view = webview.findViewById(R.id.webview);
        // Robolectric's WebView fetches nothing; its shadow only records the last URL passed to
        // loadUrl.
        assertEquals("https://www.google.ca/", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void vpnMenuOpensSettingsAndClosesVpn() {
        VPNActivity vpn = vpn(1).get();
        shadowOf(vpn).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(vpn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(vpn.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTextAndBackCloses() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue(policy.getSupportActionBar() != null);
        assertTrue(((ViewGroup) policy.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void noInternetDialogFollowsConnectionUntilDestroyed() {
        ActivityController<PrivacyPolicyActivity> policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        setNetwork(null);
        // Changing the network alone changes nothing here: the connectivity broadcast is what
        // makes the dialog check again, and idle(0) delivers that broadcast on the main looper.
        app().sendBroadcast(change);
        idle(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        setNetwork(network(ConnectivityManager.TYPE_WIFI, true));
        app().sendBroadcast(change);
        idle(0);
        assertFalse(dialog.isShowing());
        // Once the screen is destroyed, an offline broadcast must no longer reopen the dialog.
        policy.destroy();
        setNetwork(null);
        app().sendBroadcast(change);
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
