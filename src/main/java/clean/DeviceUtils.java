/*
 * Returns the device maker string from the platform's Build record.
 */
package clean;

import android.os.Build;

public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
