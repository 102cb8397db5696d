/*
 * Helpers the activities call before building their screens. isNetworkAvailable decides whether
 * setup continues, and ErrorDialogshowConnectivity is the path taken when it returns false: it
 * sends the user to system settings and closes the calling activity.
 */
package innovative.connecting.apptel.supervpn;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

public class VPNUtility {

    /**
     * Takes an activity but keeps nothing; every useful member is static.
     */
    public VPNUtility(Activity activity) {
    }


    @SuppressLint({"WrongConstant"})
    public static boolean isNetworkAvailable(Context context) {
        // Without this permission ConnectivityManager cannot be queried, so the method returns
        // true and lets the caller proceed.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED) {

            NetworkInfo activeNetwork = null;
            ConnectivityManager connectivityManager = null;
            // Below KITKAT activeNetwork stays null and the next check returns false, so such
            // devices are reported offline whenever the permission is held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                activeNetwork = connectivityManager.getActiveNetworkInfo();
            }
            if (activeNetwork == null) {
                return false;
            }
            int type = activeNetwork.getType();
            // Only Wi-Fi or mobile counts; any other network type returns false even when it is
            // connected.
            if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE) {
                return activeNetwork.isConnected();
            } else {
                return false;
            }
        } else {
            // NOTE: Without ACCESS_NETWORK_STATE, we assume the network is there.
            return true;
        }
    }

    /**
     * The dialog is not cancelable, so the user must press one of the two buttons, and both do the
     * same thing: open the settings screen, dismiss the dialog and finish the activity.
     */
    public static void ErrorDialogshowConnectivity(Activity activity)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setIcon(null);
        builder.setTitle(null);
        builder.setMessage("Please Connect To Internet Connection");
        builder.setInverseBackgroundForced(true);


        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();
                activity.finish();
            }
        });


        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();
                activity.finish();
            }
        });
        builder.create().show();
    }
}
