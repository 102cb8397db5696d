/*
 * Start screen with two buttons: one opens VPNActivity with a proxy address and the stored port as
 * extras, the other opens SettingsActivity. Native, banner and interstitial ads all begin loading
 * in onCreate before the connectivity check. If that check fails, the settings dialog is shown and
 * the button listeners are never attached. Each tap also shows the interstitial when one is ready
 * and queues the next, while the native ad is inflated into its container only when its load
 * callback fires for the current NativeAd instance.
 */
package innovative.connecting.apptel.supervpn.Views;

import am.appwise.components.ni.NoInternetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import innovative.connecting.apptel.supervpn.R;
import innovative.connecting.apptel.supervpn.SharedPreferenceClas.SharedPreferenceUtility;
import innovative.connecting.apptel.supervpn.VPNUtility;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private final String TAG = MainActivity.class.getSimpleName();
    NoInternetDialog noInternetDialog;
    Button imagview_startVpn, imagview_vpnsetting;
    SharedPreferenceUtility sharedPref;
    String[] ip_address;
    boolean network_Check;
    /**
     * Kept as a field so the load callback can compare the ad it receives with the current one.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout madView;
    private InterstitialAd interstitialAd;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_start_activity);
        loadNativeAd();

        adView = new AdView(this, getResources().getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        loadInterstitial();


        // initialized must run before the listeners below, since they use ip_address and the
        // buttons it looks up.
        network_Check = VPNUtility.isNetworkAvailable(this);
        if (network_Check)
        {
            initialized();
        }
        else
        {
            VPNUtility.ErrorDialogshowConnectivity(this);
            // On this path the buttons get no listeners, and noInternetDialog stays null, which
            // onDestroy checks for.
            return;
        }



        imagview_startVpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, VPNActivity.class);

                // "pos_" is fixed at 1, the same value SettingsActivity sends.
                intent.putExtra("pos_", 1);
                // Reads the port saved by SettingsActivity, or seeds and returns "8080" on the
                // very first read.
                intent.putExtra("port", SharedPreferenceUtility.getPort("port"));
                // The first entry of ip_address; this path does not consult the stored "pos",
                // while SettingsActivity sends ip_address[position].
                intent.putExtra("ipproxy", ip_address[0]);

                startActivity(intent);

                // Called after startActivity; it shows a loaded ad if there is one and starts the
                // next load.
                showInterstitial();
            }
        });

        imagview_vpnsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                showInterstitial();
            }
        });
    }

    private void initialized() {

        sharedPref = new SharedPreferenceUtility();
        // Preferences must be initialized here, before the click handler calls getPort.
        SharedPreferenceUtility.init(this);

        ip_address = getResources().getStringArray(R.array.ip_address);
        noInternetDialog = new NoInternetDialog.Builder(this)
                .build();
        imagview_startVpn = findViewById(R.id.imagview_startVpn);
        imagview_vpnsetting = findViewById(R.id.imagview_vpnsetting);

    }


    public void onBackPressed() {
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

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    /**
     * Each call replaces interstitialAd with a new instance; the callbacks are empty, so a failed
     * load only leaves isAdLoaded() false.
     */
    public void loadInterstitial() {

       interstitialAd = new InterstitialAd(this, getString(R.string.FaceBook_Interstitial));

        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) { }

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }
        });
    }

    /**
     * Shows only a fully loaded ad, then always begins another load so the next tap has one ready.
     */
    public void showInterstitial() {


        // Check if interstitialAd has been loaded successfully
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        loadInterstitial();
    }

    /**
     * The listener is set before loadAd, so onAdLoaded cannot be missed. Errors are ignored and
     * the container simply stays empty.
     */
    private void loadNativeAd()
    {
        nativeAd = new NativeAd(this, getResources().getString(R.string.FaceBook_Native));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Ignores callbacks for any ad other than the current nativeAd instance.
                if (nativeAd == null || nativeAd != ad)
                    return;
                inflateAd(nativeAd);
            }


            @Override
            public void onAdClicked(Ad ad) {
            }


            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

        });
        nativeAd.loadAd();
    }


    /**
     * Builds the native ad view from native_ad_layout, fills its text from the ad and registers it
     * for clicks. It runs once per successful load, and each call adds another view to the
     * container.
     */
    private void inflateAd(NativeAd nativeAd) {


        // Detaches any earlier registration before the ad is bound to the new view.
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        // With attachToRoot false, the layout params come from the container, but the view is only
        // added on the next line.
        madView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(madView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 puts the AdChoices icon first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = madView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = madView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = madView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = madView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = madView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = madView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = madView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are passed separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(madView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
