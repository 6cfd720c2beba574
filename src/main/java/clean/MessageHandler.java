package clean;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that passes its messages to a callback it holds weakly, so a pending
 * message does not keep a closed screen alive.
 */
public class MessageHandler extends Handler {
    private final WeakReference<Callback> callback;

    public MessageHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback target = callback.get();
        if (target != null) {
            target.onHandleMessage(msg);
        }
    }

    public interface Callback {
        void onHandleMessage(Message message);
    }
}
