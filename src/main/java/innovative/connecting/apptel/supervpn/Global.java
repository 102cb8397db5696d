package innovative.connecting.apptel.supervpn;

/**
 * Holds app-wide constants shared by the activities.
 */
public class Global {


    /**
     * These are drawable resource IDs, one per entry of the countries array and in the same order.
     * CountriesActivity and SettingsActivity index both arrays with the same position, so
     * additions or reordering must keep the two aligned.
     */
    public static int[] flags = {2131230821,
            2131230896,
            2131230920,
            2131230811,
            2131230812,
            2131230916,
            2131230864,
            2131230865,
            2131230919,
            2131230828,
            2131230829,
            2131230830,
            2131230831,
            2131230832,
            2131230833,
            2131230834,
            2131230835,
            2131230836,
            2131230837,
            2131230838,
            2131230839,
            2131230840,
            2131230841,
            2131230842,
            2131230843,
            2131230844,
            2131230845,
            2131230846,
            2131230847,
            2131230848,
            2131230849,
            2131230850,
            2131230851,
            2131230852,
            2131230853,
            2131230854,
            2131230855,
            2131230856,
            2131230857,
            2131230858,
            2131230859,
            2131230860,
            2131230861,
            2131230862,
            2131230863};

}
