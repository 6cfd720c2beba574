package clean;

import java.io.File;

/**
 * Lists a directory for the file scan through the lister the app sets.
 */
public final class FileLister {

    public interface Lister {
        String[] list(File path);
    }

    private static Lister lister;

    private FileLister() {
    }

    public static void setLister(Lister newLister) {
        lister = newLister;
    }

    /** The names in the directory; null when it can't be listed. */
    public static String[] list(File dir) {
        return lister != null ? lister.list(dir) : dir.list();
    }
}
