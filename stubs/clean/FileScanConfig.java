// Stand-in for the junk-scan engine's configuration: it keeps the context.
package clean;

import android.content.Context;

public class FileScanConfig {
    private final Context context;

    public FileScanConfig(Context context) {
        this.context = context;
    }
}
