/*
 * Lets the user pick a country and a port, then launches VPNActivity with them. initialization
 * reads the stored "pos" to show that country's proxy address, along with the stored port. The
 * country row and the menu item both open CountriesActivity with request code 100. Its result
 * updates the flag and name in onActivityResult, while the address is refreshed from preferences
 * in onResume. Save stores the port and starts VPNActivity with the address at the stored
 * position.
 */
package innovative.connecting.apptel.supervpn.Views;

import am.appwise.components.ni.NoInternetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import innovative.connecting.apptel.supervpn.Global;
import innovative.connecting.apptel.supervpn.R;
import innovative.connecting.apptel.supervpn.SharedPreferenceClas.SharedPreferenceUtility;

public class SettingsActivity extends AppCompatActivity {

    NoInternetDialog noInternetDialog;
    TextView txtnameflag, txt_ipproxy, txt_portproxt;
    /**
     * Namescountry and ip_address are indexed by the same country position as Global.flags;
     * port_no is loaded, but the port shown comes from preferences.
     */
    String[] Namescountry, ip_address, port_no;
    String result;
    Menu optionsMenu;
    /**
     * Last position returned by CountriesActivity, used only for the flag and the country name.
     */
    int posii;
    ImageView img_flag;
    /**
     * Stored "pos", used to index ip_address.
     */
    int position;
    SharedPreferenceUtility sharedPref;
    Button imageview_save;
    LinearLayout layout_country;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_ip_activity);

        adView = new AdView(this, getResources().getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        initialization();
        layout_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, CountriesActivity.class);
                // onActivityResult checks for request code 100; the menu item uses the same code.
                startActivityForResult(intent, 100);
            }
        });


        imageview_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Writes back the value already stored; if "pos" was absent, getInt first seeds it
                // with 0.
                SharedPreferenceUtility.setInt("pos", SharedPreferenceUtility.getInt("pos"));
                // Stores whatever is in the port field, so MainActivity's getPort("port") later
                // returns it.
                SharedPreferenceUtility.setPort("port", txt_portproxt.getText().toString());

                Intent intent = new Intent(SettingsActivity.this, VPNActivity.class);
                intent.putExtra("pos_", 1);
                // The stored country, the one whose proxy is sent below.
                intent.putExtra("posii", position);
                intent.putExtra("port", txt_portproxt.getText().toString());
                // position comes from preferences, read at creation and again on each resume.
                intent.putExtra("ipproxy", ip_address[position]);
                startActivity(intent);
                // Closes settings, so going back from VPNActivity does not return here.
                finish();
            }
        });
    }

    private void initialization() {

        sharedPref = new SharedPreferenceUtility();

        optionsMenu = findViewById(R.id.action_country);

        layout_country = findViewById(R.id.layout_country);

        txtnameflag = findViewById(R.id.txtnameflag);
        img_flag = findViewById(R.id.img_flag);
        noInternetDialog = new NoInternetDialog.Builder(this)
                .build();
        // init has to come before getInt; on a first run "pos" is seeded with 0, so the first
        // address is shown.
        SharedPreferenceUtility.init(this);
        position = SharedPreferenceUtility.getInt("pos");

        Namescountry = getResources().getStringArray(R.array.countries);

        ip_address = getResources().getStringArray(R.array.ip_address);
        port_no = getResources().getStringArray(R.array.port_no);

        imageview_save = findViewById(R.id.imageview_save);
        txt_ipproxy = findViewById(R.id.txt_ipproxy);
        txt_portproxt = findViewById(R.id.txt_portproxt);

        // position must be a valid index into ip_address; for example, a stored "pos" of 2 shows
        // the third address.
        txt_ipproxy.setText(ip_address[position]);
        // Shows the saved port, or "8080" when none has been saved.
        txt_portproxt.setText(SharedPreferenceUtility.getPort("port"));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the address from preferences every time the screen resumes, including when it
        // comes back from CountriesActivity with a new "pos". The port keeps what the user typed.
        position = SharedPreferenceUtility.getInt("pos");
        txt_ipproxy.setText(ip_address[position]);
    }

    public void onBackPressed() {
        super.onBackPressed();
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_country, menu);
        // Kept so onActivityResult can change the first item's icon to the chosen flag.
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_country) {

            startActivityForResult(new Intent(SettingsActivity.this, CountriesActivity.class), 100);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android calls this before onResume, so the flag and name change here and the address
        // follows in onResume.
        if (requestCode == 100) {

            if (resultCode == RESULT_OK)
            {
                result = data.getStringExtra("result");
                // The default 1 applies only when the extra is missing; CountriesActivity always
                // sets it.
                posii = data.getIntExtra("posii", 1);
                // Depends on the options menu already existing with the country item at index 0.
                optionsMenu.getItem(0).setIcon(Global.flags[posii]);
                txtnameflag.setText(Namescountry[posii]);
                img_flag.setImageResource(Global.flags[posii]);
            }

        }
    }

}
