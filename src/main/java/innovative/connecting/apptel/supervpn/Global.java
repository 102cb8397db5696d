/*
 * Holds the table of flag drawable ids that the country screens index by list position.
 * CountriesActivity passes it, together with the countries string array, to its list adapter, and
 * SettingsActivity picks Global.flags[posii] for its menu icon and flag image, so an index chosen
 * in the country list must refer to the same country here.
 */
package innovative.connecting.apptel.supervpn;

public class Global {


    /**
     * 45 entries; the first nine follow the same order as the nine names CountriesActivity tests
     * for (Canada through Qatar). Reordering, adding or removing an entry shifts every later
     * index, so the countries array has to change with it.
     */
    public static int[] flags = {R.drawable.flag_canada,
            R.drawable.flag_korea,
            R.drawable.flag_usa,
            R.drawable.flag_australia,
            R.drawable.flag_france,
            R.drawable.flag_germany,
            R.drawable.flag_russia,
            R.drawable.flag_saudi_arabia,
            R.drawable.flag_qatar,
            R.drawable.flag_algeria,
            R.drawable.flag_argentina,
            R.drawable.flag_austria,
            R.drawable.flag_belgium,
            R.drawable.flag_brazil,
            R.drawable.flag_bulgaria,
            R.drawable.flag_china,
            R.drawable.flag_czech,
            R.drawable.flag_denmark,
            R.drawable.flag_estonia,
            R.drawable.flag_hong_kong,
            R.drawable.flag_india,
            R.drawable.flag_indonesia,
            R.drawable.flag_ireland,
            R.drawable.flag_israel,
            R.drawable.flag_italy,
            R.drawable.flag_japan,
            R.drawable.flag_latvia,
            R.drawable.flag_malaysia,
            R.drawable.flag_mexico,
            R.drawable.flag_netherlands,
            R.drawable.flag_norway,
            R.drawable.flag_philippines,
            R.drawable.flag_poland,
            R.drawable.flag_portugal,
            R.drawable.flag_singapore,
            R.drawable.flag_south_africa,
            R.drawable.flag_spain,
            R.drawable.flag_sweden,
            R.drawable.flag_switzerland,
            R.drawable.flag_taiwan,
            R.drawable.flag_thailand,
            R.drawable.flag_turkey,
            R.drawable.flag_uae,
            R.drawable.flag_uk,
            R.drawable.flag_ukraine};

}
