// Stand-in for the Audience Network SDK's AudienceNetworkAds, which no registry here serves: it
// reaches no ad network and answers the init listener at once.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Ignores the context, which the SDK uses to initialize for the app.
     */
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            if (listener != null) {
                listener.onInitialized(new InitResult("Audience Network stand-in initialized: no ad network"));
            }
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
