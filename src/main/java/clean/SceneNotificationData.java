/*
 * Carries one scene notification's content; the Builder fills a single instance field by field and
 * build hands back that instance.
 */
package clean;

import android.content.Intent;

/**
 * One scene notification: its scene key, texts and the intent its tap opens.
 */
public class SceneNotificationData {
    public String key;
    public String bigTitle;
    public String subTitle;
    public String buttonText;
    /**
     * unit and value have no Builder setter; they stay null and 0 unless assigned directly.
     */
    public String unit;
    public long value;
    public Intent intent;
    /**
     * 0 unless notificationId is called on the Builder.
     */
    public int notificationId;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created with the builder, so build returns the same object every time and setters called
         * after build still change it.
         */
        private final SceneNotificationData data = new SceneNotificationData();

        public Builder key(String key) {
            data.key = key;
            return this;
        }

        public Builder bigTitle(String bigTitle) {
            data.bigTitle = bigTitle;
            return this;
        }

        public Builder subTitle(String subTitle) {
            data.subTitle = subTitle;
            return this;
        }

        public Builder buttonText(String buttonText) {
            data.buttonText = buttonText;
            return this;
        }

        public Builder clickIntent(Intent intent) {
            data.intent = intent;
            return this;
        }

        public Builder notificationId(int notificationId) {
            data.notificationId = notificationId;
            return this;
        }

        public SceneNotificationData build() {
            return data;
        }
    }
}
