// Small replacement for the NoInternetDialog library (am.appwise.components.ni), which is not
// served: it watches connectivity changes and shows a dialog while there is no connection.
package am.appwise.components.ni;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NoInternetDialog {
    private final Context context;
    private final AlertDialog dialog;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    private NoInternetDialog(Context context) {
        this.context = context;
        // A plain AlertDialog with a fixed message and no buttons; the library itself shows its
        // own styled dialog.
        dialog = new AlertDialog.Builder(context)
                .setMessage("No internet connection")
                .setCancelable(false)
                .create();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        update();
    }

    private void update() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager.getActiveNetworkInfo();
        if (active != null && active.isConnected()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /** Stops watching and closes the dialog. */
    public void onDestroy() {
        context.unregisterReceiver(receiver);
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(context);
        }
    }
}
