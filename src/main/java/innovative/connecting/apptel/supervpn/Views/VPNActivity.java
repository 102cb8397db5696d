/*
 * Shows the chosen country's flag and proxy address, and drives a connect button whose outcome is
 * drawn with Random 3000 ms after a tap. A connected outcome starts an elapsed-time loop on the
 * shared handler. That loop reads startRun and seconds, which the start, stop and reset methods
 * and the saved instance state also set. Site icons open links from websitedata, an array picked
 * by matching the country name at the preference position pos. Initialization picks it once and
 * onResume picks it again on each resume. Facebook banner and interstitial ads load in onCreate,
 * an interstitial is offered after each connect outcome or disconnect, and onDestroy releases the
 * ads and clears the handler.
 */
package innovative.connecting.apptel.supervpn.Views;

import am.appwise.components.ni.NoInternetDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.skyfishjy.library.RippleBackground;

import innovative.connecting.apptel.supervpn.Adapters.BasicSiteAdapter;
import innovative.connecting.apptel.supervpn.Global;
import innovative.connecting.apptel.supervpn.R;
import innovative.connecting.apptel.supervpn.SharedPreferenceClas.SharedPreferenceUtility;
import innovative.connecting.apptel.supervpn.VPNUtility;
import innovative.connecting.apptel.supervpn.WebView.Webview;

import java.util.Random;

public class VPNActivity extends AppCompatActivity {
    TextView txt_ipproxy, txtnameflag, txt_connect, txt_wait;
    TextView txt_portproxt;
    ImageView btn_vpnsetting, img_flag,
            img_google, img_fb, img_yt, img_dm, img_twtr, img_tt,
            ring_red, ring_blue;
    AlertDialog.Builder builder1;
    RippleBackground rippleBackground;
    Animation animation;
    BasicSiteAdapter siteAdapter;
    /**
     * Result of the single connectivity check in onCreate; when false, onCreate returns before
     * Initialization and before the connect listener is attached.
     */
    boolean networkCheck;
    /**
     * Proxy port and address from the intent extras "port" and "ipproxy"; written into their text
     * views only when pos_ is 1.
     */
    String port, ipproxy;
    /**
     * Intent extra "pos_"; only the value 1 makes onCreate copy the proxy address and port into
     * the text views, otherwise they keep their layout text.
     */
    int pos_;
    LinearLayout soical_layout;
    String[] siteName;
    String[] countryNames;
    /**
     * Position in the countries array, read from shared preferences under "pos" in onCreate and
     * again on each onResume; it selects websitedata, not the header flag.
     */
    int pos = 0;
    /**
     * Position from the intent extra "posii"; it selects the header's country name and its
     * Global.flags entry, so both arrays need an element at that index.
     */
    int posii;
    /**
     * Created in Initialization; the status check draws from it, so Initialization has to run
     * before the first tap.
     */
    Random random;
    /**
     * While true, each timer tick adds one to seconds; saved and restored across activity
     * recreation.
     */
    boolean startRun;
    String[] Namescountry;
    /**
     * Site URLs for the icons, read at indexes 0 to 4; stays null until a country name matches a
     * branch.
     */
    String[] websitedata;
    NoInternetDialog noInternetDialog;
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Elapsed count shown as h:mm:ss; only onClickReset sets it back to 0.
     */
    int seconds=0;
    // Runs the status check and the timer's ticks; onDestroy removes what is left on it.
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_enable);
        //FaceBook
        loadInterstitial();
        // The banner uses the ad unit string from resources, is added to banner_container before
        // loading, and is destroyed in onDestroy.
        adView = new AdView(this, getResources().getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Restores the timer values under the keys onSaveInstanceState writes. The connect path
        // never zeroes seconds, so a restored count carries on in the next connected timer. The
        // listener's connectState is not saved and starts at 0 again.
        if (savedInstanceState != null) {
            seconds = savedInstanceState.getInt("seconds");
            startRun = savedInstanceState.getBoolean("startRun");
        }



        // The intent must carry extras; posii has no fallback, and port, ipproxy and pos_ are read
        // from the same bundle below.
        posii = getIntent().getExtras().getInt("posii");
        txtnameflag = findViewById(R.id.txtnameflag);
        //set flag image
        img_flag = findViewById(R.id.img_flag);
        Namescountry = getResources().getStringArray(R.array.countries);
        txtnameflag.setText(Namescountry[posii]);
        img_flag.setImageResource(Global.flags[posii]);
        //Alert dialog
        builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Are you sure to disconnect ?");
        noInternetDialog = new NoInternetDialog.Builder(this).build();
        rippleBackground = findViewById(R.id.content);
        txt_ipproxy = findViewById(R.id.txt_ipproxy);
        txt_portproxt = findViewById(R.id.txt_portproxt);
        port = getIntent().getExtras().getString("port");
        ipproxy = getIntent().getExtras().getString("ipproxy");
        pos_ = getIntent().getExtras().getInt("pos_");
        if (pos_ == 1) {
            txt_ipproxy.setText(ipproxy);
            txt_portproxt.setText(port);
        }
        // Fades from alpha 0.5 to 0 over 500 ms, repeating forever in reverse, so ring_blue pulses
        // with one dim-and-back cycle every 1000 ms until clearAnimation is called.
        animation = new AlphaAnimation(0.5f, 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // Null until Initialization or onResume matches the country name.
        websitedata = null;
        //Internet Connectivity
        networkCheck = VPNUtility.isNetworkAvailable(VPNActivity.this);
        if (networkCheck) {
            //Shared Pref to set Position
            SharedPreferenceUtility.init(this);
            pos = SharedPreferenceUtility.getInt("pos");
            countryNames = getResources().getStringArray(R.array.countries);
            // Logs index 1, so the countries array needs at least two entries.
            Log.e("country", "" + countryNames[1]);
            Initialization();
        } else {
            // Shows the connectivity error and returns, so no views from Initialization are bound
            // and the connect button gets no listener.
            VPNUtility.ErrorDialogshowConnectivity(VPNActivity.this);
            return;
        }


        // btn_vpnsetting is bound in Initialization, which has run when onCreate gets here.
        btn_vpnsetting.setOnClickListener(new View.OnClickListener() {
            // Per-listener state: 0 means idle, 1 means a connect was started or is active. It
            // lives only in this listener object, so nothing else can read or reset it.
            int connectState = 0;

            @Override
            public void onClick(View v) {
                if (connectState == 0) {
                    rippleBackground.startRippleAnimation();
                    ring_blue.setVisibility(View.VISIBLE);
                    ring_blue.startAnimation(animation);
                    txt_wait.setVisibility(View.VISIBLE);
                    txt_wait.setText("Please wait..");
                    txt_connect.setText("Connecting..");
                    btn_vpnsetting.setEnabled(false);
                    // The handler was built on the main thread with the activity, so the status
                    // check runs on the UI thread 3000 ms after the tap.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String[] statuses = {"trying to connect..", "VPN Connected", "Check Proxy Setting"};
                            // Only the first two statuses can be picked here
                            String status = statuses[random.nextInt(statuses.length - 1)];
                            // Each branch is picked by the exact status text. A failed attempt
                            // goes back to Connect, so the user can try again.
                            switch (status) {
                                case "trying to connect..":
                                case "Internet Connection Error":
                                    // performClick calls this same listener. connectState is
                                    // already 1 here, so it runs the stop branch, which clears the
                                    // timer values, sets the text back to Connect and the state
                                    // back to 0. The lines after it re-enable the button and clear
                                    // the waiting visuals.
                                    btn_vpnsetting.performClick();
                                    btn_vpnsetting.setEnabled(true);
                                    rippleBackground.stopRippleAnimation();
                                    ring_blue.setVisibility(View.GONE);
                                    ring_blue.clearAnimation();
                                    txt_wait.setVisibility(View.GONE);
                                    txt_wait.setText("Please wait..");
                                    showInterstitial();
                                    loadInterstitial();
                                    break;
                                case "VPN Connected":
                                    // The text Disconnect is also what onBackPressed checks before
                                    // asking for confirmation.
                                    txt_connect.setText("Disconnect");
                                    ring_red.setVisibility(View.VISIBLE);
                                    ring_blue.setVisibility(View.GONE);
                                    txt_wait.setVisibility(View.VISIBLE);
                                    rippleBackground.stopRippleAnimation();
                                    btn_vpnsetting.setEnabled(true);
                                    // Timer posts its first tick to the handler, and that tick
                                    // runs only after this runnable returns. onClickStart has set
                                    // startRun by then, so the first tick shows the current
                                    // seconds and counting begins.
                                    Timer();
                                    onClickStart();
                                    // The site icons, address and port become visible only in the
                                    // connected state; the stop branch hides them again.
                                    soical_layout.setVisibility(View.VISIBLE);
                                    txt_ipproxy.setVisibility(View.VISIBLE);
                                    txt_portproxt.setVisibility(View.VISIBLE);
                                    showInterstitial();
                                    loadInterstitial();
                                    break;
                                case "Check Proxy Setting":
                                    ring_blue.setVisibility(View.GONE);
                                    ring_blue.clearAnimation();
                                    txt_wait.setVisibility(View.GONE);
                                    rippleBackground.stopRippleAnimation();
                                    showInterstitial();
                                    loadInterstitial();
                                    break;
                            }
                        }
                    }, 3000);
                    // The state flips to 1 as soon as the connect attempt starts, not when it
                    // ends. The button was disabled above, so a tap reaches the stop branch only
                    // after the connected case enables it again.
                    connectState = 1;
                } else if (connectState == 1) {
                    // Stopping clears startRun and seconds, but the timer loop keeps reposting;
                    // with startRun false it keeps showing 0:00:00 in the hidden txt_wait until
                    // the next connect.
                    onClickStop();
                    onClickReset();
                    rippleBackground.stopRippleAnimation();
                    txt_connect.setText("Connect");
                    txt_wait.setVisibility(View.GONE);
                    txt_ipproxy.setVisibility(View.GONE);
                    txt_portproxt.setVisibility(View.GONE);
                    soical_layout.setVisibility(View.GONE);
                    ring_red.setVisibility(View.GONE);
                    ring_blue.setVisibility(View.GONE);
                    onClickStop();
                    onClickReset();
                    ring_blue.clearAnimation();
                    // Back to idle, so the next tap starts a new attempt.
                    connectState = 0;
                    showInterstitial();
                    loadInterstitial();
                }
            }
        });
    }


    /**
     * Picks the site array for countryNames[pos] by exact, case-sensitive String.equals, tried on
     * each name in turn. A name that matches no branch leaves websitedata unchanged, so it stays
     * null from onCreate. It then creates random and binds the connect views and the site icons.
     */
    private void Initialization() {
        siteName = getResources().getStringArray(R.array.websites);
        siteAdapter = new BasicSiteAdapter(this, siteName);
        if (countryNames[pos].equals("Canada")) {
            websitedata = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Saudi Arabia")) {
            websitedata = getResources().getStringArray(R.array.saudi);
        }else if(countryNames[pos].equals("qatar")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Algeria")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Argentina")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Austria")){
            websitedata = getResources().getStringArray(R.array.australia);
        }
        else if(countryNames[pos].equals("Belgium")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Brazil")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Bulgaria")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("China")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Czech")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Denmark")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Estonia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Hong kong")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("India")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Indonesia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Ireland")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Israel")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Italy")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Japan")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Latvia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Malaysia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Mexico")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Netherlands")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Norway")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Philippines")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Poland")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Portugal")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Singapore")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("South africa")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Spain")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Sweden")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Switzerland")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Taiwan")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Thailand")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Turkey")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("UAE")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("UK")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Ukraine")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        random = new Random();
        // These views are bound only here, so every path that touches them needs Initialization to
        // have run first.
        btn_vpnsetting = findViewById(R.id.vpnenable);
        soical_layout = findViewById(R.id.soical_layout);
        img_google = findViewById(R.id.img_google);
        img_fb = findViewById(R.id.img_fb);
        img_dm = findViewById(R.id.img_dm);
        img_twtr = findViewById(R.id.img_twtr);
        img_yt = findViewById(R.id.img_yt);
        img_tt = findViewById(R.id.img_wp);
        txt_wait = findViewById(R.id.txt_wait);
        txt_connect = findViewById(R.id.txt_connect);
        ring_red = findViewById(R.id.ring_red);
        ring_blue = findViewById(R.id.ring_blue);
        // Each site listener reads websitedata when tapped, not when attached, so an array picked
        // later by onResume is the one used. The array needs at least five entries for indexes 0
        // to 4.
        img_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        VPNActivity.this,
                        Webview.class);
                intent.putExtra("website", websitedata[0]);
                startActivity(intent);
            }
        });
        img_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        VPNActivity.this,
                        Webview.class);
                intent.putExtra("website", websitedata[1]);
                startActivity(intent);
            }
        });
        img_yt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        VPNActivity.this,
                        Webview.class);
                intent.putExtra("website", websitedata[2]);
                startActivity(intent);
            }
        });

        img_dm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        VPNActivity.this,
                        Webview.class);
                intent.putExtra("website", websitedata[3]);
                startActivity(intent);
            }
        });
        img_twtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        VPNActivity.this,
                        Webview.class);
                intent.putExtra("website", websitedata[4]);
                startActivity(intent);
            }
        });
        // This icon is bound to the img_wp view and hands a fixed URL to whichever app handles
        // ACTION_VIEW, instead of opening Webview.
        img_tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.tiktok.com/"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so on first start websitedata is picked twice.
        // Later resumes pick up a position changed in shared preferences. Unlike Initialization,
        // it only reassigns websitedata and rebinds no views.
        super.onResume();
        //Shared Pref to set Position
        SharedPreferenceUtility.init(this);
        pos = SharedPreferenceUtility.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        // Cleared first, so a name matching no branch leaves websitedata null rather than the
        // previous country's array.
        websitedata = null;
        if (countryNames[pos].equals("Canada")) {
            websitedata = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Saudi Arabia")) {
            websitedata = getResources().getStringArray(R.array.saudi);
        }else if(countryNames[pos].equals("Qatar")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Algeria")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Argentina")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Austria")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Belgium")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Brazil")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Bulgaria")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("China")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Czech")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Denmark")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Estonia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Hong kong")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("India")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Indonesia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Ireland")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Israel")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Italy")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Japan")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Latvia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Malaysia")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Mexico")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Netherlands")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Norway")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Philippines")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Poland")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Portugal")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Singapore")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("South africa")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Spain")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Sweden")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Switzerland")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Taiwan")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Thailand")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Turkey")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("UAE")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("UK")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos].equals("Ukraine")){
            websitedata = getResources().getStringArray(R.array.qatar);
        }
    }

    @Override
    public void onBackPressed() {
        // The connected state is detected from the button text set in the connected case; with any
        // other text the screen closes normally.
        if (txt_connect.getText().equals("Disconnect")) {
            // Buttons are set on the shared builder on every back press, replacing the listeners
            // from the earlier press.
            builder1.setPositiveButton(
                    "Disconnect",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            onClickStop();
                            onClickReset();
                            rippleBackground.stopRippleAnimation();
                            txt_connect.setText("Connect");
                            txt_wait.setVisibility(View.GONE);
                            txt_ipproxy.setVisibility(View.GONE);
                            txt_portproxt.setVisibility(View.GONE);
                            soical_layout.setVisibility(View.GONE);
                            ring_red.setVisibility(View.GONE);
                            ring_blue.setVisibility(View.GONE);
                            onClickStop();
                            onClickReset();
                            ring_blue.clearAnimation();
                            // Resets the same state as the listener's stop branch, then closes the
                            // screen; onDestroy clears the handler afterwards.
                            finish();

                        }
                    });

            builder1.setNegativeButton(
                    "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel only dismisses the dialog, so the connected state and the
                            // running timer stay as they were.
                            dialog.cancel();
                        }
                    });
            builder1.create().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler drops both a pending status check and the timer loop, whose
        // runnables reference this activity's views.
        noInternetDialog.onDestroy();
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        // Destroys the interstitial currently held in the field, which is the last one
        // loadInterstitial created.
        interstitialAd.destroy();
    }


    @Override
    public boolean onNavigateUp() {
        // Up navigation just closes this screen and reports it as handled.
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings item opens the settings screen and closes this one
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent(VPNActivity.this, SettingsActivity.class);
            startActivity(intent);
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read back in onCreate.
        savedInstanceState.putInt("seconds",seconds);
        savedInstanceState.putBoolean("startRun",startRun);
    }

    /**
     * Lets each timer tick add one to seconds.
     */
    public void onClickStart() {
        startRun = true;
    }

    //OnStop
    public void onClickStop() {
        // Pauses counting; the loop still redraws the same value every second.
        startRun = false;
    }

    //OnReset
    public void onClickReset() {
        // Also zeroes seconds, so the next tick shows 0:00:00.
        startRun = false;
        seconds = 0;
    }

    /**
     * Starts the loop that writes seconds into txt_wait as h:mm:ss. It is called from the
     * connected case, so the text replaces "Please wait..".
     */
    private void Timer() {
        // Drops the earlier loop's pending tick, so a reconnect does not count twice.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {

            @Override
            public void run() {
                // For seconds = 3725: hours = 3725 / 3600 = 1, minutes = (3725 % 3600) / 60 = 125
                // / 60 = 2, and secs = 3725 % 60 = 5, shown as 1:02:05. Hours are not wrapped, so
                // 90000 shows 25:00:00.
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;

                String time = String.format("%d:%02d:%02d", hours, minutes, secs);
                txt_wait.setText(time);

                // The value is drawn before the increment, so each tick shows the count as it
                // stood before that tick.
                if (startRun)
                    seconds++;

                // This runnable reposts itself every 1000 ms until the next Timer call or
                // onDestroy removes it.
                handler.postDelayed(this, 1000);
            }
        });

    }

    //Interstitial Ads
    public void loadInterstitial() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.FaceBook_Interstitial));
        // Load the ad.
        interstitialAd.loadAd();
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Shows the held ad only when it has finished loading, so a call made before loading completes
     * shows nothing.
     */
    public void showInterstitial() {
        // Check if interstitialAd has been loaded successfully
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        // A new ad is requested whether or not one was shown, so the next call checks a fresh
        // object.
        loadInterstitial();
    }

}
