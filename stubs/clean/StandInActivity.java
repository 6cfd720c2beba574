// Base of the plain stand-in screens for features that lie outside this code (antivirus, app
// lock, battery saver, booster, ...): the screen opens and shows its title (the manifest label).
package clean;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public abstract class StandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20);
        title.setText(getTitle());
        setContentView(title);
    }
}
