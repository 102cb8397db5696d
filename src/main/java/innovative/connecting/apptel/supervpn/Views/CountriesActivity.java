/*
 * Shows the country list with flags and reports the user's pick back to its caller. onCreate
 * checks connectivity first; offline it shows the settings dialog and returns before the list
 * exists. Online it initializes preferences, reads the stored "pos", builds the adapters and wires
 * the click handler. That handler saves the pick under "pos", returns it as "posii" with
 * RESULT_OK, finishes, and shows an interstitial if one is loaded. Banner and interstitial loading
 * start before the connectivity check.
 */
package innovative.connecting.apptel.supervpn.Views;

import am.appwise.components.ni.NoInternetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import innovative.connecting.apptel.supervpn.Adapters.BasicSiteAdapter;
import innovative.connecting.apptel.supervpn.Adapters.CustomAdapter;
import innovative.connecting.apptel.supervpn.Global;
import innovative.connecting.apptel.supervpn.R;
import innovative.connecting.apptel.supervpn.SharedPreferenceClas.SharedPreferenceUtility;
import innovative.connecting.apptel.supervpn.VPNUtility;

import java.util.Random;

public class CountriesActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    /**
     * countryNames and Namescountry are both loaded from the same countries array; website_name is
     * filled only for some stored positions.
     */
    String[] countryNames, siteName, website_name, Namescountry;
    BasicSiteAdapter siteAdapter;
    ListView country_list;
    SharedPreferenceUtility sharedPref;
    Random random;
    /**
     * Index of the previously stored country, read from preferences key "pos"; Initialization uses
     * it to index countryNames.
     */
    int pos = 0;
    boolean networkCheck;
    CustomAdapter mCustomAdapter;
    NoInternetDialog noInternetDialog;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        // Starts the first interstitial load early, so one may be ready by the time the user taps
        // a row.
        loadInterstitial();

        adView = new AdView(this, getResources().getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        website_name = null;


        networkCheck = VPNUtility.isNetworkAvailable(this);
        if (networkCheck)
        {
            // init must come before getInt; on a first run getInt also writes 0 for "pos".
            SharedPreferenceUtility.init(this);
            pos = SharedPreferenceUtility.getInt("pos");
            countryNames = getResources().getStringArray(R.array.countries);
            Initialization();
        }
        else
        {
            VPNUtility.ErrorDialogshowConnectivity(this);
            // Returning here leaves country_list, mCustomAdapter and noInternetDialog null, which
            // is why onDestroy checks for null.
            return;
        }
        country_list.setAdapter(mCustomAdapter);
        country_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // SettingsActivity re-reads "pos" in onResume, so this write is what updates its
                // proxy address. The row index is also the index into the flag and country arrays.
                SharedPreferenceUtility.setInt("pos", position);
                Intent intent = new Intent();
                // SettingsActivity.onActivityResult reads this to pick the flag and the country
                // name.
                intent.putExtra("posii", position);
                setResult(RESULT_OK, intent);
                finish();
                // finish only schedules the close, so this still runs: a loaded ad is shown as the
                // screen goes away, and a new one is requested.
                showInterstitial();

            }
        });
    }

    /**
     * Must run after pos and countryNames are set, because the lookup below indexes
     * countryNames[pos].
     */
    private void Initialization() {

        sharedPref = new SharedPreferenceUtility();

        noInternetDialog = new NoInternetDialog.Builder(this)
                .build();
        country_list = findViewById(R.id.country_list);
        siteName = getResources().getStringArray(R.array.websites);




        siteAdapter = new BasicSiteAdapter(CountriesActivity.this, siteName);

        Namescountry = getResources().getStringArray(R.array.countries);
        mCustomAdapter = new CustomAdapter(CountriesActivity.this, Global.flags, Namescountry);

        // Chooses the website array for the stored country by its display name; for example, if
        // countryNames[pos] is "USA" it loads R.array.usa. Only these nine names match, and for
        // any other country website_name stays null as set in onCreate.
        if (countryNames[pos].equals("Canada")) {
            website_name = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            website_name = getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            website_name = getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            website_name = getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            website_name = getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            website_name = getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            website_name = getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Saudi Arabia")) {
            website_name = getResources().getStringArray(R.array.saudi);
        } else if (countryNames[pos].equals("Qatar")) {
            website_name = getResources().getStringArray(R.array.qatar);
        }
        random = new Random();


    }

    public void onBackPressed()
    {
        super.onBackPressed();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Offline, onCreate returned before the dialog was built.
        if (noInternetDialog != null) {
            noInternetDialog.onDestroy();
        }
    }

    /**
     * Each call replaces interstitialAd with a new instance. The listener callbacks are empty,
     * so a failed load only means isAdLoaded() stays false and nothing is shown.
     */
    public void loadInterstitial() {

        interstitialAd = new InterstitialAd(this, getString(R.string.FaceBook_Interstitial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

    /**
     * Shows the current interstitial only when it is fully loaded, then always starts a new load,
     * so each call leaves a fresh ad loading for the next tap.
     */
    public void showInterstitial() {


        // Check if interstitialAd has been loaded successfully
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        loadInterstitial();
    }

}
