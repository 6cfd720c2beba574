// Stand-in for the Nox update SDK's configuration contract.
package clean;

import android.content.Context;

import com.nox.update.UpdateHandler;

public abstract class NoxConfig {
    public abstract boolean isAllowed(Context context);

    public abstract int getIconRes();

    public abstract String getTitle();

    public abstract UpdateHandler getUpdateHandler();
}
