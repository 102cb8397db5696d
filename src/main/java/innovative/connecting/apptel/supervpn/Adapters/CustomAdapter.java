/*
 * Builds country rows from the country_item layout: the base ArrayAdapter writes names[position]
 * into txt_country, and getView adds the flag with the same index to img_country.
 */
package innovative.connecting.apptel.supervpn.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import innovative.connecting.apptel.supervpn.R;

/**
 * Country rows: row n shows flags[n] beside names[n].
 */
public class CustomAdapter extends ArrayAdapter<String> {

    private final int[] flags;

    public CustomAdapter(Context context, int[] flags, String[] names) {
        super(context, R.layout.country_item, R.id.txt_country, names);
        this.flags = flags;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ImageView flag = row.findViewById(R.id.img_country);
        // Set on every call because a recycled convertView still holds its old flag; if flags is
        // shorter than names, this line throws.
        flag.setImageResource(flags[position]);
        return row;
    }
}
