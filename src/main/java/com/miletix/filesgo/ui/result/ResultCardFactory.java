package com.miletix.filesgo.ui.result;

import android.content.Context;

import com.miletix.filesgo.ui.main.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the feature a result page recommends: the one recommended longest ago, leaving out the
 * feature the page reports on and the app cleaners that have no scan result.
 */
public class ResultCardFactory {
    private static final ResultCardFactory INSTANCE = new ResultCardFactory();
    // antivirus, junk files, memory boost, CPU cooler, power saver, app lock, notification
    // cleaner, WhatsApp cleaner, Facebook cleaner; the last recommended moves to the end
    private final List<Integer> turns = new ArrayList<>(Arrays.asList(1, 4, 5, 6, 7, 3, 2, 8, 9));

    public static ResultCardFactory getInstance() {
        return INSTANCE;
    }

    public synchronized ResultCard create(Context context, int scene) {
        int own = featureOf(scene);
        for (int i = 0; i < turns.size(); i++) {
            int type = turns.get(i);
            if (type != own && isAvailable(type)) {
                turns.add(turns.remove(i));
                return new ResultCard(type);
            }
        }
        return null;
    }

    private static boolean isAvailable(int type) {
        if (type == 8) {
            return HomeFragment.whatsAppCleaner != null;
        }
        if (type == 9) {
            return HomeFragment.facebookCleaner != null;
        }
        return true;
    }

    /** The card type of the feature whose result the page shows, or 0. */
    private static int featureOf(int scene) {
        switch (scene) {
            case 302:
                return 6;
            case 303:
            case 333:
            case 507:
            case 511:
                return 4;
            case 305:
            case 315:
                return 1;
            case 307:
                return 5;
            case 308:
                return 2;
            default:
                return 0;
        }
    }
}
