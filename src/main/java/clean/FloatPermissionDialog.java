/*
 * The message and listener are set on the instance before it is shown; onCreate inflates the
 * layout, fills in the message and wires the cancel and confirm buttons to the listener's two
 * callbacks. Neither click handler dismisses the dialog, so closing it is left to the listener.
 */
package clean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.miletix.filesgo.R;

/**
 * Asks the user before the floating ball is turned on; the listener hears which button was tapped.
 */
public class FloatPermissionDialog extends Dialog {
    private String message;
    private Listener listener;

    public FloatPermissionDialog(Context context) {
        super(context);
    }

    /**
     * Read only in onCreate, which runs on the first show, so setting it after that does not
     * change the text.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_float_permission);
        ((TextView) findViewById(R.id.float_permission_message)).setText(message);
        findViewById(R.id.float_permission_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on either button do nothing.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        findViewById(R.id.float_permission_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public interface Listener {
        void onCancel();

        void onConfirm();
    }
}
