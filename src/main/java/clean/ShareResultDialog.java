/*
 * Shows a three-button dialog; both share buttons send the same text message through the app's
 * WeChat API object and differ only in target scene, and every button closes the dialog.
 */
package clean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.miletix.filesgo.App;
import com.miletix.filesgo.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/**
 * Shares the clean result to a WeChat chat or to Moments.
 */
public class ShareResultDialog extends DialogFragment implements View.OnClickListener {

    public static ShareResultDialog newInstance() {
        return new ShareResultDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_result, container, false);
        view.findViewById(R.id.share_result_session).setOnClickListener(this);
        view.findViewById(R.id.share_result_timeline).setOnClickListener(this);
        view.findViewById(R.id.share_result_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Cancel, or a null App.wxApi, skips sending and only dismisses.
        if (v.getId() != R.id.share_result_cancel && App.wxApi != null) {
            // The share text is a string resource with the app name filled in, and the description
            // repeats it.
            WXTextObject text = new WXTextObject(getString(R.string.share_result_text, getString(R.string.app_name)));
            WXMediaMessage message = new WXMediaMessage(text);
            message.description = text.text;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp makes each request's transaction distinct, so a response can be
            // matched to it.
            req.transaction = "share_result_" + System.currentTimeMillis();
            req.message = message;
            // The timeline button targets Moments; the session button, the only other sender,
            // targets a chat.
            req.scene = v.getId() == R.id.share_result_timeline
                    ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            App.wxApi.sendReq(req);
        }
        dismiss();
    }
}
