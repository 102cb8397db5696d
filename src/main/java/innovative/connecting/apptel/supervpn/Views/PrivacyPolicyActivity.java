/*
 * Static policy screen with a toolbar and a banner ad; unlike the other screens it does no
 * connectivity check and builds the NoInternetDialog on every create.
 */
package innovative.connecting.apptel.supervpn.Views;

import am.appwise.components.ni.NoInternetDialog;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import innovative.connecting.apptel.supervpn.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private NoInternetDialog noInternetDialog;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView = new AdView(this, getResources().getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // Built unconditionally, so onDestroy can release it without a null check.
        noInternetDialog = new NoInternetDialog.Builder(this)
                .build();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        noInternetDialog.onDestroy();
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
