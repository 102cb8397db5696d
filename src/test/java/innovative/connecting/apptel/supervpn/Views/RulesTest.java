/*
 * Checks the smaller rules that the JobsTest flows rest on: how VPNUtility judges the active
 * network, how SharedPreferenceUtility fills defaults on first read, how the timer formats and
 * keeps its count across recreation, and what a failed connect leaves on screen. The JobsTest
 * helpers supply the same path from Main's Start and the same looper stepping.
 */
package innovative.connecting.apptel.supervpn.Views;

import static innovative.connecting.apptel.supervpn.Views.JobsTest.app;
import static innovative.connecting.apptel.supervpn.Views.JobsTest.idle;
import static innovative.connecting.apptel.supervpn.Views.JobsTest.network;
import static innovative.connecting.apptel.supervpn.Views.JobsTest.setNetwork;
import static innovative.connecting.apptel.supervpn.Views.JobsTest.text;
import static innovative.connecting.apptel.supervpn.Views.JobsTest.vpn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import innovative.connecting.apptel.supervpn.R;
import innovative.connecting.apptel.supervpn.SharedPreferenceClas.SharedPreferenceUtility;
import innovative.connecting.apptel.supervpn.VPNUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules and branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void networkCountsOnlyConnectedWifiOrMobile() {
        // Before the grant the check gives true whatever the network is, so the grant must come
        // before the offline cases.
        assertTrue("without the permission the network is assumed", VPNUtility.isNetworkAvailable(app()));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        setNetwork(null);
        assertFalse(VPNUtility.isNetworkAvailable(app()));
        setNetwork(network(ConnectivityManager.TYPE_WIFI, true));
        assertTrue(VPNUtility.isNetworkAvailable(app()));
        setNetwork(network(ConnectivityManager.TYPE_MOBILE, true));
        assertTrue(VPNUtility.isNetworkAvailable(app()));
        setNetwork(network(ConnectivityManager.TYPE_MOBILE, false));
        assertFalse(VPNUtility.isNetworkAvailable(app()));
        // A connected Ethernet network still counts as unavailable; only WIFI and MOBILE types
        // pass.
        setNetwork(network(ConnectivityManager.TYPE_ETHERNET, true));
        assertFalse(VPNUtility.isNetworkAvailable(app()));
    }

    @Test
    public void firstReadStoresDefaultAndStoredValuesComeBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SharedPreferenceUtility.init(activity);
        SharedPreferences prefs = activity.getSharedPreferences("VPN_DATA", Activity.MODE_PRIVATE);
        assertEquals(0, SharedPreferenceUtility.getInt("pos"));
        assertEquals("8080", SharedPreferenceUtility.getPort("port"));
        // Reading a missing key writes its default back, so both keys exist after the first reads.
        assertTrue(prefs.contains("pos") && prefs.contains("port"));
        SharedPreferenceUtility.setInt("pos", 7);
        SharedPreferenceUtility.setPort("port", "3128");
        assertEquals(7, SharedPreferenceUtility.getInt("pos"));
        assertEquals("3128", SharedPreferenceUtility.getPort("port"));
    }

    @Test
    public void timerShowsHoursMinutesSecondsAndSurvivesRecreation() {
        ActivityController<VPNActivity> controller = vpn(1);
        VPNActivity vpn = controller.get();
        vpn.findViewById(R.id.vpnenable).performClick();
        idle(3);
        // 3725 s is 1 h, 2 min and 5 s. The one-second step shows the value and then adds one, so
        // the text reads 1:02:05 while seconds becomes 3726; hours are not padded.
        vpn.seconds = 3725;
        idle(1);
        assertEquals("1:02:05", text(vpn, R.id.txt_wait));
        int counted = vpn.seconds;
        // The new instance gets back the old count and the running flag, and the old instance's
        // seconds stop, so only one ticker runs after recreation.
        controller.recreate();
        assertEquals(counted, controller.get().seconds);
        assertTrue(controller.get().startRun);
        idle(2);
        assertEquals(counted, vpn.seconds);
    }

    @Test
    public void failedConnectGoesBackToConnect() {
        // Pick 0 is the failing outcome: after the wait the button is enabled again and the social
        // row is GONE.
        VPNActivity vpn = vpn(0).get();
        vpn.findViewById(R.id.vpnenable).performClick();
        idle(3);
        assertEquals("Connect", text(vpn, R.id.txt_connect));
        assertTrue(vpn.findViewById(R.id.vpnenable).isEnabled());
        assertEquals(View.GONE, vpn.findViewById(R.id.soical_layout).getVisibility());
    }
}
