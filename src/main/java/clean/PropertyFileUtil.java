/*
 * All lookups go through read, which opens and parses the file on each call; the typed getters
 * parse its string and fall back to the default on any miss.
 */
package clean;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads one key of a key=value config file: the copy a cloud update wrote to the files folder,
 * else the one shipped in assets, else the caller's default.
 */
public final class PropertyFileUtil {

    private PropertyFileUtil() {
    }

    public static String getString(Context context, String file, String key, String def) {
        String value = read(context, file, key);
        return value == null ? def : value;
    }

    public static int getInt(Context context, String file, String key, int def) {
        try {
            // The default goes in as its own text, so an absent key parses back to def; trim drops
            // trailing spaces that Properties.load keeps, so "5 " reads as 5, while "abc" reaches
            // the catch and also returns def.
            return Integer.parseInt(getString(context, file, key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLong(Context context, String file, String key, long def) {
        try {
            return Long.parseLong(getString(context, file, key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static float getFloat(Context context, String file, String key, float def) {
        try {
            return Float.parseFloat(getString(context, file, key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String read(Context context, String file, String key) {
        File updated = new File(context.getFilesDir(), file);
        // A files-folder copy without the key, or one that fails to read, falls through to the
        // asset, so an update may list only the keys it changes.
        if (updated.isFile()) {
            try (InputStream in = new FileInputStream(updated)) {
                String value = load(in).getProperty(key);
                if (value != null) {
                    return value;
                }
            } catch (IOException ignored) {
            }
        }
        try (InputStream in = context.getAssets().open(file)) {
            return load(in).getProperty(key);
        } catch (IOException e) {
            return null;
        }
    }

    private static Properties load(InputStream in) throws IOException {
        Properties properties = new Properties();
        properties.load(in);
        return properties;
    }
}
