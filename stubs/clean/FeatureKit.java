// Stand-in for an outside feature framework: it keeps the context and handler class it is installed with.
package clean;

import android.app.Application;
import android.content.Context;

public class FeatureKit {
    private static Application application;
    private static Context context;
    private static Class<?> handler;

    public static class Builder {
        private Context context;
        private Class<?> handler;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder context(Context ctx) {
            context = ctx;
            return this;
        }

        public Builder handler(Class<?> handlerClass) {
            handler = handlerClass;
            return this;
        }

        public void install(Application app) {
            FeatureKit.application = app;
            FeatureKit.context = context;
            FeatureKit.handler = handler;
        }
    }
}
