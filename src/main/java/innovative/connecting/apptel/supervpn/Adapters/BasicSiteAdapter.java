package innovative.connecting.apptel.supervpn.Adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Plain list adapter of the site names in the websites array.
 */
public class BasicSiteAdapter extends ArrayAdapter<String> {

    public BasicSiteAdapter(Context context, String[] siteName) {
        super(context, android.R.layout.simple_list_item_1, siteName);
    }
}
