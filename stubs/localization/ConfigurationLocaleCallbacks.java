// Stand-in for the locale library's component hook: re-applies the locale after a configuration change.
package localization;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class ConfigurationLocaleCallbacks implements ComponentCallbacks {
    private final ConfigurationLocaleAction action;

    public ConfigurationLocaleCallbacks(ConfigurationLocaleAction action) {
        this.action = action;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        action.run();
    }

    @Override
    public void onLowMemory() {
    }
}
